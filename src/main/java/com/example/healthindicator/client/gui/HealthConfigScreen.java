/*
 * Builds an in-game settings screen whose buttons write straight into HealthConfig's static
 * fields, which HealthRenderer reads on each frame. Seven toggle buttons flip a boolean and
 * relabel only themselves. Two pairs of step buttons change the visibility range and heart size
 * within fixed bounds, then call rebuildWidgets so that init runs again and every label is rebuilt
 * from the new values. A final button closes the screen.
 */
package com.example.healthindicator.client.gui;

import com.example.healthindicator.client.HealthConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

// 인게임 설정 GUI 화면
public class HealthConfigScreen extends Screen {

    public HealthConfigScreen() {
        // This title component is what render draws centred above the buttons.
        super(Component.literal("Health Indicator Settings"));
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        // Twelve rows spaced 25 apart span 295 pixels from startY. For a height of 480, startY is
        // 110, the Close row sits at 385, and the title at 85 falls one spacing above the first
        // button.
        int startY = this.height / 2 - 130;
        // Each button's left edge is centerX - 100, so every 200-wide button is centred.
        int buttonWidth = 200;
        int buttonHeight = 20;
        int spacing = 25;

        // === 표시 대상 토글 버튼들 ===

        // 플레이어 HP 표시 토글
        addRenderableWidget(Button.builder(
                getToggleLabel("Show Players", HealthConfig.showPlayers),
                btn -> {
                    // The label is set once by the builder, so setMessage is needed to show the
                    // flipped value; without it the text would stay stale until the screen
                    // reopens.
                    HealthConfig.showPlayers = !HealthConfig.showPlayers;
                    btn.setMessage(getToggleLabel("Show Players", HealthConfig.showPlayers));
                }
        ).bounds(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight).build());

        // 적대적 몹 HP 표시 토글
        addRenderableWidget(Button.builder(
                getToggleLabel("Show Hostile Mobs", HealthConfig.showHostileMobs),
                btn -> {
                    HealthConfig.showHostileMobs = !HealthConfig.showHostileMobs;
                    btn.setMessage(getToggleLabel("Show Hostile Mobs", HealthConfig.showHostileMobs));
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing, buttonWidth, buttonHeight).build());

        // 비적대적 몹 HP 표시 토글
        addRenderableWidget(Button.builder(
                getToggleLabel("Show Passive Mobs", HealthConfig.showPassiveMobs),
                btn -> {
                    HealthConfig.showPassiveMobs = !HealthConfig.showPassiveMobs;
                    btn.setMessage(getToggleLabel("Show Passive Mobs", HealthConfig.showPassiveMobs));
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing * 2, buttonWidth, buttonHeight).build());

        // === 표시 항목 토글 버튼들 ===

        // HP 수치 표시 토글
        addRenderableWidget(Button.builder(
                getToggleLabel("Show HP Numbers", HealthConfig.showNumbers),
                btn -> {
                    HealthConfig.showNumbers = !HealthConfig.showNumbers;
                    btn.setMessage(getToggleLabel("Show HP Numbers", HealthConfig.showNumbers));
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing * 3, buttonWidth, buttonHeight).build());

        // 거리 표시 토글
        addRenderableWidget(Button.builder(
                getToggleLabel("Show Distance", HealthConfig.showDistance),
                btn -> {
                    HealthConfig.showDistance = !HealthConfig.showDistance;
                    btn.setMessage(getToggleLabel("Show Distance", HealthConfig.showDistance));
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing * 4, buttonWidth, buttonHeight).build());

        // 이름 표시 토글
        addRenderableWidget(Button.builder(
                getToggleLabel("Show Name", HealthConfig.showName),
                btn -> {
                    HealthConfig.showName = !HealthConfig.showName;
                    btn.setMessage(getToggleLabel("Show Name", HealthConfig.showName));
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing * 5, buttonWidth, buttonHeight).build());

        // 갑옷 표시 토글
        addRenderableWidget(Button.builder(
                getToggleLabel("Show Armor", HealthConfig.showArmor),
                btn -> {
                    HealthConfig.showArmor = !HealthConfig.showArmor;
                    btn.setMessage(getToggleLabel("Show Armor", HealthConfig.showArmor));
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing * 6, buttonWidth, buttonHeight).build());

        // === 가시거리 조절 버튼 ===
        addRenderableWidget(Button.builder(
                Component.literal("Range: " + HealthConfig.visibilityRange + " blocks  [ - ]"),
                btn -> {
                    // The range moves in steps of 8 and only while it is above 8. From the default
                    // of 32 it goes 24, 16, 8 and then stays at 8.
                    if (HealthConfig.visibilityRange > 8) HealthConfig.visibilityRange -= 8;
                    // Range labels are built once inside init, so rebuildWidgets clears the
                    // widgets and reruns init; this way both range buttons show the new value.
                    rebuildWidgets();
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing * 7, buttonWidth, buttonHeight).build());

        // Both range buttons show the same current value; only the suffix tells apart the decrease
        // and increase actions.
        addRenderableWidget(Button.builder(
                Component.literal("Range: " + HealthConfig.visibilityRange + " blocks  [ + ]"),
                btn -> {
                    // The step is allowed while the range is below 128, so 120 becomes 128 and
                    // then stops.
                    if (HealthConfig.visibilityRange < 128) HealthConfig.visibilityRange += 8;
                    rebuildWidgets();
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing * 8, buttonWidth, buttonHeight).build());

        // === 하트 크기 조절 버튼 ===
        addRenderableWidget(Button.builder(
                Component.literal("Heart Size: " + HealthConfig.heartSize + "x  [ - ]"),
                btn -> {
                    // The step is 0.25 and is allowed only above 0.5, so from 1.0 it goes 0.75,
                    // 0.5 and stops. Rounding to hundredths via *100, Math.round and /100f keeps
                    // the float value tidy for the label, for example 0.75 * 100 = 75 gives 0.75.
                    if (HealthConfig.heartSize > 0.5f) HealthConfig.heartSize = Math.round((HealthConfig.heartSize - 0.25f) * 100f) / 100f;
                    rebuildWidgets();
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing * 9, buttonWidth, buttonHeight).build());

        addRenderableWidget(Button.builder(
                Component.literal("Heart Size: " + HealthConfig.heartSize + "x  [ + ]"),
                btn -> {
                    // The step is allowed below 3.0, so 2.75 becomes 3.0, which is the largest
                    // value reachable.
                    if (HealthConfig.heartSize < 3.0f) HealthConfig.heartSize = Math.round((HealthConfig.heartSize + 0.25f) * 100f) / 100f;
                    rebuildWidgets();
                }
        ).bounds(centerX - buttonWidth / 2, startY + spacing * 10, buttonWidth, buttonHeight).build());

        // === 닫기 버튼 ===
        addRenderableWidget(Button.builder(
                Component.literal("Close"),
                btn -> onClose()
        ).bounds(centerX - 50, startY + spacing * 11, 100, buttonHeight).build());
    }

    // 토글 버튼 라벨 생성 (ON = 초록, OFF = 빨간색)
    private Component getToggleLabel(String name, boolean value) {
        // §a and §c are Minecraft formatting codes that colour the text after them green and red.
        String state = value ? "§aON" : "§cOFF";
        return Component.literal(name + ": " + state);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The superclass draws the widgets first; the title is drawn after, so it appears on top.
        // It sits 155 above the vertical centre, 25 above the first button row.
        super.render(graphics, mouseX, mouseY, partialTick);

        // 타이틀 표시
        graphics.drawCenteredString(this.font, this.title, this.width / 2, this.height / 2 - 155, 0xFFFFFF);
    }

    // GUI 열려있는 동안 게임 일시정지 안되게
    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
