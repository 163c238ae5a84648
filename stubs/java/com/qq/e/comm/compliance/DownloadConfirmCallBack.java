// Stand-in for the GDT (Tencent ad) SDK interface com.qq.e.comm.compliance.DownloadConfirmCallBack.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
