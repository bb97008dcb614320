/*
 * Keeps one shared SdkCore in static state: the constructor builds and configures it, then
 * refreshes the cached static fields, whose getters return fixed fallbacks while no SDK is set.
 */
package com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

import androidx.annotation.Keep;

import ek.SdkCore;

import java.nio.charset.StandardCharsets;

public class AdsManager {

    public static final String logPrefix = "ddddddddddd->";

    @SuppressLint("StaticFieldLeak")
    public static SdkCore sdk;

    @Keep
    public static boolean IS_TV = isIsTv();

    /** Package value from the SDK, or a decoded fallback while no SDK is set. */
    @Keep
    public static String getPackage = getGetPackage();

    public static boolean sdkReady = false;

    @Keep
    public AdsManager(
            Context context,
            String packageUrl,
            boolean isTv,
            boolean isDebug,
            String loadObfuscatedB64) {

        if (context == null) {
            throw new RuntimeException("Context must not be null");
        }

        // Each construction replaces the SDK that every static getter reads.
        sdk = new SdkCore(context);
        // A null or empty URL falls back to the app's own package name.
        if (packageUrl == null || packageUrl.isEmpty()){
            sdk.setPackageName(context.getPackageName());
        } else{
            sdk.setPackageName(packageUrl);
        }
        sdk.setTv(isTv);
        sdk.setDebug(isDebug);
        if (loadObfuscatedB64 != null) {
            sdk.setObfuscatedB64(loadObfuscatedB64);
        }

        AdsManager.getPackage = getGetPackage();
        AdsManager.IS_TV = isIsTv();
    }

    @Keep
    public static float getDelayMillis() {
        // Consent gives 0; otherwise 4200. With no SDK, consent counts as granted, so the delay is
        // 0.
        return getConsent() ? 0f : 4200f;
    }

    public static boolean getConsent() {
        if (sdk == null) return true;
        return sdk.hasConsent();
    }

    public static String getGetPackage() {
        // Also records whether an SDK existed when the package was last resolved.
        if (sdk == null) {
            sdkReady = false;
            return new String(Base64.decode("Y29tLnB1cnBsZS5pcHR2LnNtYXJ0LnBsYXllcg==", Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        sdkReady = true;
        return sdk.getPackageName();
    }

    public static String getReplaceString() {
        if (sdk == null) {
            return "";
        }
        // The SDK's replacement data is Base64-decoded and read as UTF-8.
        return new String(Base64.decode(sdk.getReplaceData(), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static boolean isIsTv() {
        if (sdk == null) {
            return false;
        }
        return sdk.isTv();
    }
}
