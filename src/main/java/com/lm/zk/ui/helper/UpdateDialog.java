package com.lm.zk.ui.helper;

import android.os.Bundle;
import android.support.v4.app.q;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.databinding.UpdateDialogBinding;
import com.lm.zk.download.DownloadManager;
import com.lm.zk.util.AppUtils;
import com.lm.zk.widget.toast.Toast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Raw base type, so the callback is untyped. getDefaultValue reports whether the update counts as
 * installed.
 */
public class UpdateDialog extends BaseDialogFragment {
    UpdateDialogBinding binding;

    private String url;
    /**
     * Only q() sets this to true, after a finished download and a passing package check.
     */
    private boolean downloaded;

    public static UpdateDialog newInstance(String url, q fm) {
        UpdateDialog dialog = new UpdateDialog().setUrl(url);
        dialog.a(fm, currentTimeString());
        return dialog;
    }

    public UpdateDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    protected Object getDefaultValue() {
        return isDownloaded();
    }

    protected Boolean isDownloaded() {
        return downloaded;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.e.a(inflater, R.layout.dialog_update, container, false);
        b(false);
        return binding.d();
    }

    private void showDownloadError(Throwable t) {
        Toast.makeText(h(), "文件下载失败, 请点击重试!", 5000).show();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Each click that reaches the first handler starts a download. Errors only show a toast.
        com.jakewharton.rxbinding.b.a_2.a(binding.downloadButton)
                .b(2L, TimeUnit.SECONDS)
                .a(new rx.b.b_2<Void>() {
                    @Override
                    public void a(Void aVoid) {
                        onDownloadSuccess(aVoid);
                    }
                }, new rx.b.b_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        showDownloadError(throwable);
                    }
                });
    }

    private void onDownloadSuccess(Void s) {
        startDownload();
    }

    boolean installReady;

    private void startDownload() {
        // The button is hidden so a second download can't start; onError shows it again for retry.
        binding.downloadButton.setVisibility(View.INVISIBLE);
        // Progress text starts at 0% and follows each percent reported, e.g. 42 shows "已下载: 42%".
        DownloadManager.download(a(R.string.app_name), url, new DownloadManager.DownloadListener() {
            @Override
            public void onStart() {
                binding.setProgressText("已下载: 0%");
            }

            @Override
            public void onProgress(int percent) {
                binding.setProgressText("已下载: " + percent + "%");
            }

            @Override
            public void onSuccess(final File file) {
                // Set before installing so that q() can recognise a completed install when the
                // dialog resumes.
                installReady = true;
                binding.setProgressText("点击安装");
                // The install button lets the user install the same file again if the automatic
                // prompt below is left.
                com.jakewharton.rxbinding.b.a_2.a(binding.installButton)
                        .b(2L, TimeUnit.SECONDS)
                        .a(new rx.b.b_2<Void>() {
                            @Override
                            public void a(Void aVoid) {
                                onInstall(file, aVoid);
                            }
                        });
                binding.statusText.setText("文件下载完成");
                // a() follows right away. At that point isDownloaded() is still false, since only
                // q() sets it.
                AppUtils.installApk(h(), file);
                a();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(h(), "升级文件下载失败，请点击重试!", 5000).show();
                binding.downloadButton.setVisibility(View.VISIBLE);
            }

        });
    }

    final void onInstall(File file, Void aVoid) {
        AppUtils.installApk(h(), file);
    }

    @Override
    public void q() {
        super.q();
        // True only after a finished download and when the checked package is installed; a() then
        // reports true.
        if (installReady && AppUtils.isAppInstalled(h(), "com.lm.handzb")) {
            downloaded = true;
            a();
        }
    }
}
