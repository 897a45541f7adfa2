/*
 * Runs a mod's registrations through the library, then the entrypoints listed in fabric.mod.json,
 * then a short client session, printing true or false for each check. The order matters:
 * registerContent fills the suppliers and the attribute map before the main entrypoint reads them.
 * The tick and HUD calls only reach listeners registered on ClientTickEvents and
 * HudRenderCallback, so they do nothing before the client entrypoints run. The client's player,
 * the key's press count and the registries are static state shared by every call here and by the
 * tests.
 */
package cybetro.example;

import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

import com.google.gson.*;
import org.lwjgl.glfw.GLFW;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationBuilder.GeometryAnimation;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.util.RegistrationUtil;

/**
 * The start: a mod that uses the library, the loader that runs the entrypoints of fabric.mod.json,
 * then the game client. Argument: a geo animation JSON file.
 */
public class ExampleMod {
	public static final class_5601 ROBOT_LAYER = new class_5601(new class_2960("examplemod", "robot"), "main");
	/**
	 * Single shared instances, so each check can compare by identity.
	 */
	public static final class_5132.class_5133 GOLEM_ATTRIBUTES = new class_5132.class_5133();
	public static final class_707<class_2394> SPARK_FACTORY = new class_707<>() {};
	/**
	 * Set by registerContent; null until it runs.
	 */
	public static Supplier<class_1299<class_1297>> robot;
	public static Supplier<class_1299<class_1309>> golem;
	public static Supplier<class_2396<class_2394>> spark;

	/** As a mod that uses the library does. */
	public static void registerContent() {
		robot = RegistrationUtil.registerEntity("examplemod", "robot", class_1299::new, new class_5617<>() {}, ROBOT_LAYER, class_5607::new);
		golem = RegistrationUtil.registerLivingEntity("examplemod", "golem", class_1299::new, () -> GOLEM_ATTRIBUTES, new class_5617<>() {},
				new class_5601(new class_2960("examplemod", "golem"), "main"), class_5607::new);
		// The provider ignores its sprite argument and always returns SPARK_FACTORY, which is why
		// callers can pass null.
		spark = RegistrationUtil.registerParticle("examplemod", "spark", class_2396::new, sprites -> SPARK_FACTORY);
	}

	public static void main(String[] args) throws Exception {
		registerContent();
		System.out.println("registered: robot " + (registered(class_7924.field_41266, "robot") == robot.get())
				+ ", golem " + (registered(class_7924.field_41266, "golem") == golem.get())
				+ ", spark " + (registered(class_7924.field_41210, "spark") == spark.get()));
		runEntrypoints("main");
		runEntrypoints("client");
		System.out.println("reached Fabric: golem attributes " + (FabricDefaultAttributeRegistry.REGISTERED.get(golem.get()) == GOLEM_ATTRIBUTES)
				+ ", renderers " + EntityRendererRegistry.REGISTERED.keySet().containsAll(List.of(robot.get(), golem.get()))
				+ ", model layers " + EntityModelLayerRegistry.REGISTERED.keySet()
				+ ", spark provider " + (ParticleFactoryRegistry.getInstance().registered.get(spark.get()).create(null) == SPARK_FACTORY)
				+ ", eject key " + KeyBindingHelper.REGISTERED.contains(KeyBindingInit.EJECT));

		class_746 player = seatPlayer(true);
		System.out.println("riding: " + player.method_5765() + "; HUD draws " + renderHud());
		pressEjectAndTick();
		System.out.println("eject pressed, tick run; riding: " + player.method_5765() + "; HUD draws " + renderHud());

		// Needs the file path as the first argument; without one this throws
		// ArrayIndexOutOfBoundsException.
		GeometryAnimation geo = new Gson().fromJson(Files.readString(Path.of(args[0])), GeometryAnimation.class);
		for (String id : geo.animations.keySet()) {
			System.out.println(id + ": " + GeoAnimationBuilder.build(geo, id));
		}
	}

	/** As Fabric Loader does: runs the entrypoints of one side; as the game client, loads the mod's language. */
	public static void runEntrypoints(String side) throws Exception {
		JsonObject mod = resource("/fabric.mod.json");
		// A side with no array here makes getAsJsonArray return null and the loop throw
		// NullPointerException.
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
			Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
			// The interface the class implements, not the side name, picks the call; a class that
			// is neither fails with ClassCastException.
			if (entrypoint instanceof ModInitializer initializer) initializer.onInitialize();
			else ((ClientModInitializer) entrypoint).onInitializeClient();
			System.out.println(side + " entrypoint run: " + name.getAsString());
		}
		// Only the client side loads the language file, whose path is built from the mod id; each
		// value must be a JSON string.
		if (!side.equals("client")) return;
		for (Map.Entry<String, JsonElement> entry : resource("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) {
			class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
		}
	}

	static JsonObject resource(String name) throws Exception {
		// A missing resource gives a null stream, and the reader then throws NullPointerException.
		try (InputStreamReader reader = new InputStreamReader(ExampleMod.class.getResourceAsStream(name))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	public static Object registered(class_5321<?> key, String path) {
		// Finds the registry by the key's identifier in the root registry, then the entry under
		// the examplemod namespace.
		return class_7923.field_41167.method_10223(key.method_29177()).method_10223(new class_2960("examplemod", path));
	}

	public static class_746 seatPlayer(boolean riding) {
		class_746 player = new class_746();
		if (riding) player.method_5804(new class_1297());
		// Replaces the client's player and returns the new one as the assignment's value.
		return class_310.method_1551().field_1724 = player;
	}

	public static void pressEjectAndTick() {
		// Counts a press for whichever key binding was built last with this code, here EJECT.
		class_304.method_1420(GLFW.GLFW_KEY_X);
		// Runs every end-of-tick listener once with the client singleton.
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
	}

	public static List<String> renderHud() {
		// A fresh draw context each call, so the list holds only this frame's texts.
		class_332 drawContext = new class_332();
		HudRenderCallback.EVENT.invoker().onHudRender(drawContext, 0);
		return drawContext.drawn;
	}
}
