/*
 * Captures device and build details once, in the constructor, into final fields annotated for
 * Gson. The values come from Build constants, the default display's metrics, the fingerprint
 * service with its permission, and two resource format strings. Each field carries an explicit
 * JSON key name. The OS name constant is static and marked with serialize set to false.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;

import java.util.Locale;

public class DeviceInfo {

    /**
     * The JSON key comes from each SerializedName value, so renaming a Java field does not change
     * the output key.
     */
    @Expose
    @SerializedName("os")
    public final String os;

    @Expose
    @SerializedName("osVersion")
    public final String osVersion;

    @Expose
    @SerializedName("sdkVersion")
    public final String sdkVersion;

    @Expose
    @SerializedName("customVersion")
    public final String customVersion;

    @Expose
    @SerializedName("osModel")
    public final String osModel;

    @Expose
    @SerializedName("enableFingerprint")
    public final boolean enableFingerprint;

    /**
     * Screen height and width in pixels, from the default display's metrics.
     */
    @Expose
    @SerializedName("screenPixelH")
    public final long screenPixelH;

    @Expose
    @SerializedName("screenPixelW")
    public final long screenPixelW;

    /**
     * Physical densities per axis, cut from float to long; for example, 420.9 becomes 420.
     */
    @Expose
    @SerializedName("screenDpiH")
    public final long screenDpiH;

    @Expose
    @SerializedName("screenDpiW")
    public final long screenDpiW;

    @Expose
    @SerializedName("board")
    public final String board;

    @Expose
    @SerializedName("bootloader")
    public final String bootloader;

    @Expose
    @SerializedName("brand")
    public final String brand;

    @Expose
    @SerializedName("device")
    public final String device;

    @Expose
    @SerializedName("display")
    public final String display;

    @Expose
    @SerializedName("fingerprint")
    public final String fingerprint;

    @Expose
    @SerializedName("hardware")
    public final String hardware;

    @Expose
    @SerializedName("host")
    public final String host;

    @Expose
    @SerializedName("id")
    public final String id;

    @Expose
    @SerializedName("manufacture")
    public final String manufacture;

    @Expose
    @SerializedName("product")
    public final String product;

    @Expose
    @SerializedName("serial")
    public final String serial;

    @Expose
    @SerializedName("tags")
    public final String tags;

    @Expose
    @SerializedName("type")
    public final String type;

    @Expose
    @SerializedName("user")
    public final String user;

    @Expose
    @SerializedName("cpuAbi")
    public final String cpuAbi;

    @Expose
    @SerializedName("cpuAbi2")
    public final String cpuAbi2;

    @Expose
    @SerializedName("time")
    public final String time;

    @Expose(serialize = false)
    private static final String DEVINFO_OS = "Android";

    public DeviceInfo(Context context){

        this.os = DEVINFO_OS;

        // Holds the API level number as text, for example "30", not a release name.
        this.osVersion = Integer.toString(Build.VERSION.SDK_INT);

        long sdkVerCode = 17105920;
        // The fixed code is formatted into a resource string with the default locale, so digit
        // characters can differ by locale.
        this.sdkVersion = String.format(Locale.getDefault(),
                context.getResources().getString(R.string.FS_deviceinfo_sdk_version), sdkVerCode);

        // The custom version code is fixed at 0 and formatted the same way.
        long customVerCode = 0;
        this.customVersion = String.format(Locale.getDefault(),
                context.getResources().getString(R.string.FS_deviceinfo_custom_version), customVerCode);

        this.osModel = Build.MODEL;

        // True only when the fingerprint service exists, USE_FINGERPRINT is granted and hardware
        // is detected; isHardwareDetected is reached only after both earlier checks pass.
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        this.enableFingerprint = ((fingerprintManager != null) && (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED)) ?
                fingerprintManager.isHardwareDetected(): false;

        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display  = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills the DisplayMetrics object passed to it.
        display.getMetrics(dm);

        this.screenPixelH = dm.heightPixels;
        this.screenPixelW = dm.widthPixels;
        this.screenDpiH   = (long)dm.ydpi;
        this.screenDpiW   = (long)dm.xdpi;

        this.board = Build.BOARD;
        this.bootloader = Build.BOOTLOADER;
        this.brand = Build.BRAND;
        this.device = Build.DEVICE;
        this.display = Build.DISPLAY;
        this.fingerprint = Build.FINGERPRINT;
        this.hardware = Build.HARDWARE;
        this.host = Build.HOST;
        this.id = Build.ID;
        this.manufacture = Build.MANUFACTURER;
        this.product = Build.PRODUCT;
        this.serial = Build.SERIAL;
        this.tags = Build.TAGS;
        this.type = Build.TYPE;
        this.user = Build.USER;
        this.cpuAbi = Build.CPU_ABI;
        this.cpuAbi2 = Build.CPU_ABI2;
        // The build time is stored as its decimal string.
        this.time = String.valueOf(Build.TIME);
    }
}
