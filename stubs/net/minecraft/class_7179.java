// Stands in for Minecraft's Transformation with its interpolations and targets.
package net.minecraft;

import java.util.Arrays;

public record class_7179(class_7182 comp_594, class_7186... comp_595) {
	@Override
	public String toString() {
		return comp_594 + Arrays.toString(comp_595);
	}

	public interface class_7180 {
	}

	public enum class_7181 implements class_7180 {
		LINEAR, CATMULLROM;
		public static final class_7180 field_37884 = LINEAR, field_37885 = CATMULLROM;
	}

	public interface class_7182 {
	}

	public enum class_7183 implements class_7182 {
		/**
		 * Only marks a target; Minecraft's apply values to model parts.
		 */
		TRANSLATE, ROTATE;
		public static final class_7182 field_37886 = TRANSLATE, field_37887 = ROTATE;
	}
}
