/*
 * Obtains a device OAID through MdidSdkHelper and caches it in one shared OaidHelper instance.
 * getDeviceIds starts the SDK call and passes this object as the IIdentifierListener. The SDK
 * answers through OnSupport, which stores the id and hands it to the single registered
 * AppIdsUpdater. isCalling blocks a second SDK call while one is pending, and nres keeps the last
 * SDK return code so getOaid can tell whether a lookup has been tried.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidHelper implements IIdentifierListener {

    /**
     * Keeps only one listener, so a later call replaces the earlier one; it returns this so the
     * call can be chained after getInstance.
     */
    public OaidHelper addCallback(AppIdsUpdater appIdsUpdater) {
        _listener = appIdsUpdater;
        return this;
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String ids);
    }

    private int CallFromReflect(Context context) {
                return MdidSdkHelper.InitSdk(context, true, this);
    }

    private boolean isNotUsedOaid() {
        // Returns false on API 21 and above unless the maker is Meizu below API 23; for example, a
        // Meizu device on API 22 returns true and skips the SDK.
        if (Build.VERSION.SDK_INT >= 21 && ( !("meizu".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT < 23))) {
            return false;
        }

        return true;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {

        // Clears the pending flag first, even when no supplier arrives, so a later getDeviceIds
        // can call the SDK again.
        isCalling = false;
        LogUtils.i("oaid", " OnSupport: 111" );

        if (_supplier == null) {
            LogUtils.i("oaid", " OnSupport: _supplier == null" );
            return;
        }

        oaid = _supplier.getOAID();

        if (TextUtils.isEmpty(oaid)) {
            setOaid("");
        }
        LogUtils.i("oaid", " OnSupport: " + oaid);

        if (!TextUtils.isEmpty(oaid)){
            if (_listener != null){
                _listener.OnIdsAvalid(oaid);
            }
        }
    }

    public static OaidHelper getInstance(){
        return SingletonInstance.INSTANCE;
    }

    /**
     * If an id is cached but no listener is set, the method does not return early and may call the
     * SDK again.
     */
    public void getDeviceIds(Context context) {
        if (!TextUtils.isEmpty(oaid)) {
            if (_listener != null){
                _listener.OnIdsAvalid(oaid);
                isCalling = false;
                return;
            }
        }

        if (isCalling) {
            return;
        }

        if (isNotUsedOaid()) {
            setOaid("");
            if (!TextUtils.isEmpty(oaid)){
                if (_listener != null){
                    _listener.OnIdsAvalid(oaid);
                    isCalling = false;
                }
            }
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();

        isCalling = true;

        // Passes this as the listener, so the result may arrive later through OnSupport instead of
        // here.
        nres = CallFromReflect(context);

        LogUtils.i("oaid", "getDeviceIds offset: " + (System.currentTimeMillis() - currentTimeMillis));

        if (nres == 1008612) {
            isCalling = false;
            setOaid("");
            LogUtils.i("oaid", "不支持的设备: " + nres);
            //返回码代表不支持的设备
        } else if (nres == 1008613) {
            isCalling = false;
            setOaid("");
            LogUtils.i("oaid", "加载配置文件出错: " + nres);

        } else if (nres == 1008611) {
            isCalling = false;
            setOaid("");
            LogUtils.i("oaid", "不支持的设备厂商: " + nres);
            //返回码代表不支持的设备
        } else if (nres == 1008614) {
            // Of the codes checked here, only this one leaves isCalling true; each of the others
            // ends the call and fills in an empty id.
            LogUtils.i("oaid", "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程: " + nres);
        } else if (nres == 1008615) {
            isCalling = false;
            setOaid("");
            LogUtils.i("oaid", "反射调用出错: " + nres);
        }
        LogUtils.i("oaid", "return value: " + nres);
    }

    public String getOaid() {

        // nres stays 0 until getDeviceIds has run, so before any lookup the stored preference is
        // not read and null can be returned.
        if (TextUtils.isEmpty(oaid) && nres != 0) {
            oaid = PrefsUtil.getInstance().getString("key_oaid");

            if (TextUtils.isEmpty(oaid)) {
                getDeviceIds(CommonApplication.getAppContext());
            }
        }

        return oaid;
    }

    public static class SingletonInstance {
        public static final OaidHelper INSTANCE = new OaidHelper();
    }

    private OaidHelper(){
    }

    /**
     * Writes only while the current id is null or empty, so the first non-empty value is kept;
     * setOaid("") turns a null id into an empty string.
     */
    public void setOaid(String ioaid) {
        if (cleanIsEmpty(oaid)) {
            synchronized (this) {
                if (cleanIsEmpty(oaid)) {
                    oaid = ioaid;
                }
            }
        }
    }

    public boolean cleanIsEmpty(String str) {
        try {
            return str == null || str.length() == 0;
        } catch (Throwable e) {
        }
        return false;
    }

    public AppIdsUpdater _listener;
    public String oaid;
    public int nres = 0;
    public boolean isCalling;
}
