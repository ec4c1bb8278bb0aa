package com.example.healthindicator.client;

import com.example.healthindicator.HealthIndicatorMod;
import com.example.healthindicator.client.gui.HealthConfigScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

// 키 입력 처리 - V키를 누르면 설정 GUI 열기
public class KeyHandler {

    // V키 - 설정 GUI 열기
    public static final KeyMapping OPEN_GUI_KEY = new KeyMapping(
            "key.healthindicator.open_gui",
            GLFW.GLFW_KEY_V,
            "key.categories.healthindicator"
    );

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires in both START and END phases, so without this check the key would
        // be polled twice per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.screen != null) return; // 이미 GUI가 열려있으면 무시

        // V키가 눌렸으면 설정 GUI 열기
        if (OPEN_GUI_KEY.consumeClick()) {
            mc.setScreen(new HealthConfigScreen());
        }
    }

    // 키 등록 (Mod 버스에서 등록해야 해서 내부 클래스로 분리)
    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = HealthIndicatorMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class KeyRegistrar {
        @SubscribeEvent
        public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
            // Without this registration the key is missing from Controls and consumeClick never
            // reports a press.
            event.register(OPEN_GUI_KEY);
        }
    }
}
