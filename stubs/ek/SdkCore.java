/*
 * Stand-in for the ads SDK (ek.SdkCore) that com.AdsManager configures: it keeps the package name,
 * TV and debug flags and the Base64 replace data it is given, and reports them back. It shows no
 * consent form, so no consent is ever given.
 */
package ek;

import android.content.Context;

public class SdkCore {

    private final Context context;
    private String packageName;
    private boolean tv;
    private boolean debug;
    private String obfuscatedB64 = "";

    public SdkCore(Context context) {
        this.context = context.getApplicationContext();
        this.packageName = this.context.getPackageName();
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTv(boolean tv) {
        this.tv = tv;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Kept as given: the value stays Base64, and whoever reads it decodes it. */
    public void setObfuscatedB64(String obfuscatedB64) {
        this.obfuscatedB64 = obfuscatedB64;
    }

    public boolean hasConsent() {
        return false;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getReplaceData() {
        return obfuscatedB64;
    }

    public boolean isTv() {
        return tv;
    }
}
