/*
 * Holds the privacy policy as one fixed string, shown in full on the policy screen.
 */
package com.cocos.game.protocol;

/**
 * 隐私政策内容
 */
public class ProtocolText {
    public static final String protocol_content = "隐私政策\n\n"
            + "我们重视您的隐私。为提供游戏和广告服务，本游戏接入的SDK可能会读取设备信息和网络状态。"
            + "我们不会出售您的个人信息。\n\n"
            + "您可以随时卸载本游戏，停止信息的收集。";
}
