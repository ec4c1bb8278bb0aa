package com.example.healthindicator.client.render;

import com.example.healthindicator.client.HealthConfig;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// 하트 HP 렌더링 - 몹 머리 위에 HP, 이름, 갑옷, 거리 표시
@OnlyIn(Dist.CLIENT)
public class HealthRenderer {

    @SubscribeEvent
    public void onRenderLevelStage(RenderLevelStageEvent event) {
        // 엔티티 렌더 후 처리
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;

        Minecraft mc = Minecraft.getInstance();
        // There is nothing to draw without a loaded level and a local player.
        if (mc.level == null || mc.player == null) return;

        // 범위 내 LivingEntity 수집
        List<LivingEntity> entities = mc.level.getEntitiesOfClass(
                LivingEntity.class,
                mc.player.getBoundingBox().inflate(HealthConfig.visibilityRange)
        );

        // A fresh stack is used because positions below are world minus camera position, i.e.
        // relative to the camera.
        PoseStack poseStack = new PoseStack();
        // All labels are queued into this shared buffer and drawn by the single endBatch after the
        // loop.
        MultiBufferSource.BufferSource bufferSource = mc.renderBuffers().bufferSource();
        Vec3 camPos = event.getCamera().getPosition();
        float pt = event.getPartialTick();

        for (LivingEntity entity : entities) {
            if (entity == mc.player) continue;
            if (entity instanceof ArmorStand) continue;
            // Skipping max health ≤ 0 keeps the ratio in getHeartColor finite.
            if (!entity.isAlive() || entity.getMaxHealth() <= 0) continue;
            if (entity.isSpectator()) continue;

            // 대상 타입 필터 (플레이어 / 적대적 몹 / 비적대적 몹, 그 외는 표시 안 함)
            if (entity instanceof Player) {
                if (!HealthConfig.showPlayers) continue;
            } else if (entity instanceof Monster) {
                if (!HealthConfig.showHostileMobs) continue;
            } else if (entity instanceof Animal || entity instanceof Villager || entity instanceof Mob) {
                if (!HealthConfig.showPassiveMobs) continue;
            } else {
                // Animal and Villager are Mobs, so the Mob test alone sets the passive group.
                // Living entities that are neither Player nor Mob land here and are never shown.
                continue;
            }

            float health = entity.getHealth();
            float maxHealth = entity.getMaxHealth();
            int heartColor = getHeartColor(health, maxHealth);
            String hearts = buildHeartString(health, maxHealth);
            // Distance is measured from the player entity, not the camera, so it differs in third
            // person.
            double dist = mc.player.distanceTo(entity);

            // 엔티티 머리 위 3D 월드 좌표 계산
            double ex = Mth.lerp(pt, entity.xOld, entity.getX()) - camPos.x;
            // Lerping last-tick and current positions by partial tick keeps the label smooth
            // between ticks. It floats 1.5 blocks above the bounding box top.
            double ey = Mth.lerp(pt, entity.yOld, entity.getY()) - camPos.y + entity.getBbHeight() + 1.5;
            double ez = Mth.lerp(pt, entity.zOld, entity.getZ()) - camPos.z;

            poseStack.pushPose();
            poseStack.translate(ex, ey, ez);

            // 항상 카메라 방향을 바라보도록 회전 (빌보드 처리)
            poseStack.mulPose(Axis.YP.rotationDegrees(-event.getCamera().getYRot()));
            // Yaw must be applied before pitch for the text plane to face the camera.
            poseStack.mulPose(Axis.XP.rotationDegrees(event.getCamera().getXRot()));

            // 설정된 크기 배율 적용 (설정값이 높을수록 큼)
            float scale = (entity instanceof Player ? 0.018f : 0.025f) * HealthConfig.heartSize;
            // Negative X and Y turn the font's y-down glyphs upright. E.g. a mob at heartSize 2.0
            // gets scale 0.05, so each 10-unit row is 0.5 blocks.
            poseStack.scale(-scale, -scale, scale);

            // Rows advance by 10 each, stacking downward from the anchor. Distance is last, so it
            // never advances.
            float line = 0;

            // 줄: 이름 (플레이어 제외, 설정 ON일 때만)
            if (HealthConfig.showName && !(entity instanceof Player)) {
                String name = entity.hasCustomName()
                        ? entity.getCustomName().getString()
                        : entity.getType().getDescription().getString();
                drawText(mc, poseStack, bufferSource, name, 0xFFFFFF, line);
                line += 10;
            }

            // 줄: 하트 (항상 표시)
            drawText(mc, poseStack, bufferSource, hearts, heartColor, line);
            line += 10;

            // 줄: HP 수치 (설정 ON일 때만) "12 / 20 HP"
            if (HealthConfig.showNumbers) {
                // %.0f rounds half up: 12.5 prints as "13 / 20 HP" while the heart row shows 6
                // full hearts.
                String hpText = String.format("%.0f / %.0f HP", health, maxHealth);
                drawText(mc, poseStack, bufferSource, hpText, 0xFFFFFF, line);
                line += 10;
            }

            // 줄: 갑옷 (설정 ON일 때만, 0이면 표시 안 함)
            if (HealthConfig.showArmor) {
                int armor = entity.getArmorValue();
                if (armor > 0) {
                    drawText(mc, poseStack, bufferSource, "Armor: " + armor, 0xAAAAAA, line);
                    line += 10;
                }
            }

            // 줄: 거리 (설정 ON일 때만)
            if (HealthConfig.showDistance) {
                drawText(mc, poseStack, bufferSource, String.format("%.1f blocks", dist), 0xADD8E6, line);
            }

            poseStack.popPose();
        }

        bufferSource.endBatch();
    }

    // 텍스트를 중앙 정렬로 3D 월드에 그리기
    private void drawText(Minecraft mc, PoseStack poseStack, MultiBufferSource bufferSource,
                          String text, int color, float yOffset) {
        // A negative half-width centres the text on the anchor.
        float x = -mc.font.width(text) / 2.0f;
        // Integer.MIN_VALUE as ARGB is 0x80000000, a half-transparent black background. 0xF000F0
        // is full brightness, so world light does not dim the text.
        mc.font.drawInBatch(text, x, yOffset, color, false,
                poseStack.last().pose(), bufferSource,
                Font.DisplayMode.NORMAL, Integer.MIN_VALUE, 0xF000F0);
    }

    // 하트 아이콘 문자열 생성
    // ❤ = 꽉 찬 하트, ❥ = 반 하트, ♡ = 빈 하트, 최대 10개 (HP 20까지)
    private String buildHeartString(float health, float maxHealth) {
        // Examples: max 20 gives 10 hearts, max 7 gives ceil(3.5) = 4, and max 40 is capped at 10.
        int totalHearts = Math.min((int) Math.ceil(maxHealth / 2), 10);
        int fullHearts = Math.min((int) Math.floor(health / 2), totalHearts);
        // A half heart needs a remainder of at least 1. Health 7.5 has remainder 1.5 and gets a
        // half; 6.9 has remainder 0.9 and gets none.
        int halfHeart = (health % 2 >= 1) ? 1 : 0;
        // Drops the half when full hearts are already capped: health 25 of 40 gives 10 full, and
        // its half is removed here.
        if (fullHearts + halfHeart > totalHearts) halfHeart = 0;
        int emptyHearts = totalHearts - fullHearts - halfHeart;

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fullHearts; i++) sb.append("❤");   // 채워진 하트
        if (halfHeart == 1) sb.append("❥");                    // 반 하트
        for (int i = 0; i < emptyHearts; i++) sb.append("♡");  // 빈 하트
        return sb.toString();
    }

    // HP 상태에 따른 색상 반환
    // 빨강: 꽉 찬 하트가 2개 이하 (위험)
    // 노랑: HP가 50% 미만 (경고)
    // 초록: HP가 50% 이상 (정상)
    private int getHeartColor(float health, float maxHealth) {
        // This count is uncapped, so health below 6 is always red. An entity with max health 6 or
        // less stays red even at full health.
        int fullHearts = (int) Math.floor(health / 2);
        // The ratio only matters from 6 health up: 8/20 = 0.4 is yellow and 10/20 is green.
        float ratio = health / maxHealth;
        if (fullHearts <= 2) return 0xFF3333;       // 위험 - 빨간색
        else if (ratio < 0.5f) return 0xFFFF00;     // 경고 - 노란색
        else return 0x55FF55;                        // 정상 - 초록색
    }
}
