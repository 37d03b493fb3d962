/*
 * Six named constants for app settings, from FirstRun to GoogleAdSettings.
 */
package net.rennevan.ukamateurradioclubsfinder.support;

public enum AppSettingsEnum {
    FirstRun,
    OfflineMode,
    displayAds,
    AppForcedTime,
    AppWarningTime,
    GoogleAdSettings
}
