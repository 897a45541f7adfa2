/*
 * Checks, against the Fabric and Minecraft stubs, that registrations reach the registries and
 * Fabric, that the eject key and HUD hint follow the riding state, and how geo animation JSON
 * becomes keyframes. All tests share static state set up once: the registries, the client's player
 * and the key's press count, so each test that depends on riding seats its own player first.
 */
package cybetro.lib;

import static cybetro.example.ExampleMod.*;
import static net.minecraft.class_7179.class_7181.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.Gson;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

import cybetro.lib.client.json.GeoAnimationBuilder;
import cybetro.lib.client.json.GeoAnimationBuilder.GeometryAnimation;
import cybetro.lib.init.KeyBindingInit;

/** Registers as a dependent mod would, runs the entrypoints as the loader does, then plays the client. */
class CybetroLibTest {
	/**
	 * Read while the class initializes, before registerAndLoad; a missing resource fails every
	 * test.
	 */
	static final GeometryAnimation GEO = new Gson().fromJson(
			new InputStreamReader(CybetroLibTest.class.getResourceAsStream("/robot.animation.json")), GeometryAnimation.class);

	@BeforeAll
	static void registerAndLoad() throws Exception {
		registerContent();
		// Must follow registerContent, since the main entrypoint replays the attribute builders
		// collected there.
		runEntrypoints("main");
		runEntrypoints("client");
	}

	@Test
	void entityTypeIsRegisteredAndItsRendererAndModelLayerReachFabric() {
		assertNotNull(robot.get());
		assertSame(robot.get(), registered(class_7924.field_41266, "robot"));
		assertTrue(EntityRendererRegistry.REGISTERED.containsKey(robot.get()));
		assertTrue(EntityModelLayerRegistry.REGISTERED.containsKey(ROBOT_LAYER));
	}

	@Test
	void livingEntityAttributesReachFabric() {
		assertSame(GOLEM_ATTRIBUTES, FabricDefaultAttributeRegistry.REGISTERED.get(golem.get()));
	}

	@Test
	void particleTypeIsRegisteredAndItsProviderReachesFabric() {
		assertNotNull(spark.get());
		assertSame(spark.get(), registered(class_7924.field_41210, "spark"));
		// create(null) works because the example's provider ignores its sprite argument.
		assertSame(SPARK_FACTORY, ParticleFactoryRegistry.getInstance().registered.get(spark.get()).create(null));
	}

	@Test
	void ejectKeyStopsRidingAndPressesWithoutRideAreUsedUp() {
		assertTrue(KeyBindingHelper.REGISTERED.contains(KeyBindingInit.EJECT));
		class_746 rider = seatPlayer(true);
		pressEjectAndTick();
		assertFalse(rider.method_5765());

		// Without a ride the press must still be drained, or it would stay queued and eject the
		// next rider.
		seatPlayer(false);
		pressEjectAndTick();
		assertFalse(KeyBindingInit.EJECT.method_1436());

		// With no player at all the loop still drains the press.
		class_310.method_1551().field_1724 = null;
		pressEjectAndTick();
		assertFalse(KeyBindingInit.EJECT.method_1436());
	}

	@Test
	void hudHintShowsOnlyWhileRiding() {
		seatPlayer(true);
		// The language entry fills its argument with the key text, which is GLFW_KEY_X cast to a
		// char.
		assertEquals(List.of("Press X to eject"), renderHud());
		seatPlayer(false);
		assertEquals(List.of(), renderHud());
	}

	@Test
	void geoAnimationLoopsWithSortedRotationKeyframesInRadians() {
		class_7184 walk = GeoAnimationBuilder.build(GEO, "animation.robot.walk");
		assertEquals(1.0f, walk.comp_597());
		assertTrue(walk.comp_598());
		class_7179 rotation = walk.comp_599().get("body").get(0);
		assertSame(class_7179.class_7183.field_37887, rotation.comp_594());
		// Keyframes come out in time order with degrees turned into radians; the keyframe the
		// trailing comment marks is expected as linear.
		assertArrayEquals(new class_7186[] {new class_7186(0, class_7187.method_41829(0, 0, 0), field_37884),
				new class_7186(0.5f, class_7187.method_41829(0, 90, 0), field_37885),
				new class_7186(1, class_7187.method_41829(0, 180, 0), field_37884)}, rotation.comp_595()); // unknown lerp_mode
		// 90 degrees times pi/180 gives about 1.5708 radians.
		assertEquals((float) Math.PI / 2, rotation.comp_595()[1].comp_601().y, 1e-6f);
	}

	@Test
	void geoKeyframeShapes() {
		Map<String, List<class_7179>> bones = GeoAnimationBuilder.build(GEO, "animation.robot.walk").comp_599();
		class_7179 bareList = bones.get("body").get(1);
		assertSame(class_7179.class_7183.field_37886, bareList.comp_594());
		// A bare position list becomes one translate keyframe at time 0, its values kept as given,
		// not turned into radians.
		assertArrayEquals(new class_7186[] {new class_7186(0, new Vector3f(0, 2, 0), field_37884)}, bareList.comp_595());
		assertArrayEquals(new class_7186[] {new class_7186(0.25f, new Vector3f(), field_37885)}, bones.get("head").get(0).comp_595()); // no post
		assertFalse(bones.containsKey("tail")); // no keyframes
		assertFalse(GeoAnimationBuilder.build(GEO, "animation.robot.idle").comp_598());
	}
}
