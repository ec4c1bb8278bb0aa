package com.example.healthindicator.client;

// 설정값을 보관하는 클래스
public class HealthConfig {

    // 표시할 대상
    public static boolean showPlayers = true;       // 플레이어 HP 표시
    /**
     * HealthRenderer reads these every frame and HealthConfigScreen buttons change them, keeping
     * visibilityRange within 8..128 and heartSize within 0.5..3.0.
     */
    public static boolean showHostileMobs = true;   // 적대적 몹 HP 표시
    public static boolean showPassiveMobs = true;   // 비적대적 몹 HP 표시

    // 거리 설정
    public static int visibilityRange = 32;         // 가시거리 (블록)

    // 크기 설정
    public static float heartSize = 1.0f;           // 하트 크기 배율

    // 표시 항목
    public static boolean showNumbers = true;       // HP 수치 숫자 표시
    public static boolean showDistance = true;      // 거리 표시
    public static boolean showName = true;          // 몹 이름 표시
    public static boolean showArmor = true;         // 갑옷 수치 표시
}
