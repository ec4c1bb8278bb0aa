package com.example.healthindicator.client;

import com.example.healthindicator.client.render.HealthRenderer;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

// 클라이언트 사이드 초기화
public class ClientSetup {

    /**
     * Runs once on the mod bus at client setup and puts fresh handler instances on the game event
     * bus.
     */
    public static void onClientSetup(FMLClientSetupEvent event) {
        // 키 입력 처리기 등록
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
        // 레벨 렌더 이벤트 등록 (HP 렌더링)
        MinecraftForge.EVENT_BUS.register(new HealthRenderer());
    }
}
