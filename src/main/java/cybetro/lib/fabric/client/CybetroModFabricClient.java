/*
 * Runs at client start on Fabric. It forwards the setup handler's collected renderers, layer
 * definitions, particle providers and key binding to Fabric's registries. It then hooks the
 * end-of-tick and HUD render events to the client handler.
 */
package cybetro.lib.fabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.client.handler.CybetroClientSetupHandler;

public class CybetroModFabricClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		CybetroClientSetupHandler.registerEntityRenderers(EntityRendererRegistry::register);

		// layerDefinition::get adapts the Supplier to the provider type the layer registry takes,
		// so the definition is built only when that provider is called.
		CybetroClientSetupHandler.registerLayerDefinitions((layerLocation, layerDefinition) ->
				EntityModelLayerRegistry.registerModelLayer(layerLocation, layerDefinition::get));

		// provider::create re-wraps the provider as the factory type that Fabric's register
		// expects.
		CybetroClientSetupHandler.registerParticles((type, provider) ->
				ParticleFactoryRegistry.getInstance().register(type, provider::create));

		CybetroClientSetupHandler.registerKeyMappings(KeyBindingHelper::registerKeyBinding);

		ClientTickEvents.END_CLIENT_TICK.register(minecraft -> CybetroClientHandler.clientTick());
		// partialTicks is dropped; only the graphics object is passed on.
		HudRenderCallback.EVENT.register((guiGraphics, partialTicks) -> CybetroClientHandler.renderGui(guiGraphics));
	}
}
