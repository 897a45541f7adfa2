package cybetro.lib.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import cybetro.lib.handler.CybetroCommonSetupHandler;

/**
 * Main entrypoint; it only hands the collected attribute builders to Fabric's registry.
 */
public class CybetroModFabric implements ModInitializer {

	@Override
	public void onInitialize() {
		// Attribute builders are collected earlier, so this must run after all registerLivingEntity calls.
		CybetroCommonSetupHandler.registerEntityAttributes(FabricDefaultAttributeRegistry::register);
	}
}
