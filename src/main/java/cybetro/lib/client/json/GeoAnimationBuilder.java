/*
 * Turns a parsed geo-format animation JSON into a class_7184. It walks the bones and turns each
 * bone's rotation and position data into a sorted array of class_7186, which is added to a
 * class_7184.class_7185 builder. The nested GeometryAnimation classes mirror the JSON fields for
 * Gson. Rotation and position stay untyped Objects because a channel may be either a time-keyed
 * map or a bare list. parseBoneKeyframes handles both shapes, and parseInterpolation maps the
 * lerp_mode text to one of two class_7179.class_7181 constants.
 */
package cybetro.lib.client.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class GeoAnimationBuilder {

    /*geo format animation json model*/
    public static class GeometryAnimation {
        public Map<String, Animation> animations;

        public static class Animation {
            public boolean loop;
            @SerializedName("animation_length")
            public float animationLength;
            public Map<String, BoneAnimation> bones;
        }

        public static class BoneAnimation {
            public Object rotation; // Keyframe
            public Object position; // Keyframe
        }

        public static class Key { // A KeyFrame Kind
            public float[] post;
            @SerializedName("lerp_mode")
            public String lerpMode;
        }
    }

    public static class_7184 build(GeometryAnimation geoAnim, String animationId) {
        // animationId must be present in animations: the result is used without a null check, so a
        // missing id ends in a NullPointerException on the next line.
        GeometryAnimation.Animation animation = geoAnim.animations.get(animationId);

        // Initialize Builder
        class_7184.class_7185 builder = class_7184.class_7185.method_41818(animation.animationLength);
        // method_41817 is called only when loop is true; otherwise nothing more is set on the
        // builder here.
        if (animation.loop) builder.method_41817();

        // Handle Bones
        if (animation.bones != null) {
            // When bones is absent this loop is skipped, and the built animation carries only its
            // length and loop setting.
            for (Map.Entry<String, GeometryAnimation.BoneAnimation> boneEntry : animation.bones.entrySet()) {
                String boneName = boneEntry.getKey();
                GeometryAnimation.BoneAnimation boneAnim = boneEntry.getValue();

                // Handle Rotation
                if (boneAnim.rotation != null) {
                    // Build the keyframes and add them as a rotation channel
                    class_7186[] rotationFrames = parseBoneKeyframes(boneAnim.rotation, true);
                    // An empty array comes back when the channel value is neither a map nor a
                    // list, and such a channel is left out rather than added empty.
                    if (rotationFrames.length > 0) {
                        builder.method_41820(boneName, new class_7179(class_7179.class_7183.field_37887, rotationFrames));
                    }
                }

                // Handle Position
                if (boneAnim.position != null) {
                    // Build the keyframes and add them as a position channel
                    class_7186[] positionFrames = parseBoneKeyframes(boneAnim.position, false); // false for position
                    if (positionFrames.length > 0) {
                        builder.method_41820(boneName, new class_7179(class_7179.class_7183.field_37886, positionFrames));
                    }
                }
            }
        }

        // Returns final result
        return builder.method_41821();
    }

    /**
     * Objects(json) ==> class_7186s
     */
    private static class_7186[] parseBoneKeyframes(Object obj, boolean isRotation) {
        List<class_7186> frames = new ArrayList<>();
        // Typically, Animation have multiple keyframes, keyed by their time
        if (obj instanceof Map<?, ?> map) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // json Object Keys (Float/String) to float
                float time = Float.parseFloat(entry.getKey().toString());
                Object value = entry.getValue();

                float[] post;
                String lerpMode = null;

                if (value instanceof Map<?, ?> valMap) {
                    // With lerp_mode: { "lerp_mode": "catmullrom", "post": [0,0,0] }
                    Object postObj = valMap.get("post");
                    // Each element must be a Number or a ClassCastException follows. Every element
                    // is copied, but only the first three are used below, so a list shorter than
                    // three throws ArrayIndexOutOfBoundsException.
                    if (postObj instanceof List<?> postList) {
                        post = new float[postList.size()];
                        for (int i = 0; i < postList.size(); i++) {
                            post[i] = ((Number) postList.get(i)).floatValue();
                        }
                    } else {
                        post = new float[]{0, 0, 0}; // Special preset:none keyframe
                    }
                    Object lerpObj = valMap.get("lerp_mode");
                    // lerpMode stays null when lerp_mode is absent, and parseInterpolation turns
                    // null into field_37884.
                    lerpMode = lerpObj != null ? lerpObj.toString() : null;
                } else if (value instanceof List<?> postList) {
                    // one-dim array
                    post = new float[postList.size()];
                    for (int i = 0; i < postList.size(); i++) {
                        post[i] = ((Number) postList.get(i)).floatValue();
                    }
                } else {
                    post = new float[]{0, 0, 0}; // Special preset:none keyframe
                }

                // Bare-list values leave lerpMode null, so they always get field_37884.
                class_7179.class_7180 lerp = parseInterpolation(lerpMode);
                frames.add(new class_7186(time, isRotation ?
                        class_7187.method_41829(post[0], post[1], post[2]) : // rotation to Radians
                        class_7187.method_41823(post[0], post[1], post[2]),  // position
                        lerp));
            }
        } else if (obj instanceof List<?> list) {
            // if it has list only, it will be set the default keyframe
            float[] post = new float[list.size()];
            for (int i = 0; i < list.size(); i++) {
                post[i] = ((Number) list.get(i)).floatValue();
            }
            // The single frame sits at time 0 with field_37884; e.g. [0, 90, 0] with isRotation
            // true gives one frame built by method_41829.
            frames.add(new class_7186(0, isRotation ?
                    class_7187.method_41829(post[0], post[1], post[2]) :
                    class_7187.method_41823(post[0], post[1], post[2]),
                    class_7179.class_7181.field_37884));
        }

        // KeyFrames ==> By Time
        frames.sort(Comparator.comparing(class_7186::comp_600));
        return frames.toArray(new class_7186[0]);
    }

    // LerpMode Handler from class_7179.class_7181
    private static class_7179.class_7180 parseInterpolation(String lerpMode) {
        // The match ignores case, e.g. "CatmullRom" gives field_37885, while "linear", "step" or
        // any other text falls back to field_37884.
        if (lerpMode == null) return class_7179.class_7181.field_37884; // default linear
        if (lerpMode.equalsIgnoreCase("catmullrom")) return class_7179.class_7181.field_37885;
        return class_7179.class_7181.field_37884; // unknown value: linear
    }
}
