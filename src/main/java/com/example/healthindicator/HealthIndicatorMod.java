/*
 * Mod entry class: its constructor gets the mod event bus from the loading context, hooks
 * ClientSetup's client-setup handler onto it and then logs a load message.
 */
package com.example.healthindicator;

import com.example.healthindicator.client.ClientSetup;
import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

// 모드 진입점 - 클라이언트 설정 및 이벤트 핸들러 등록
@Mod(HealthIndicatorMod.MOD_ID)
public class HealthIndicatorMod {

    public static final String MOD_ID = "healthindicator";
    private static final Logger LOGGER = LogUtils.getLogger();

    public HealthIndicatorMod(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();

        // 클라이언트 전용 초기화 등록
        modBus.addListener(ClientSetup::onClientSetup);

        LOGGER.info("Health Indicator Mod Loaded!");
    }
}
