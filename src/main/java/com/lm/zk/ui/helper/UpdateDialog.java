/*
 * Dialog that downloads an update package from a url, shows progress, starts the install and
 * closes itself once a fixed package name is found installed. newInstance stores the url and shows
 * the dialog. The download button starts DownloadManager, whose listener updates the text and
 * launches installation on success. When the dialog resumes after installation, onResume sets
 * downloaded and dismisses, and the base dismiss() passes getDefaultValue(), here that flag, to
 * any callback.
 */
package com.lm.zk.ui.helper;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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

public class UpdateDialog extends BaseDialogFragment {
    UpdateDialogBinding binding;

    private String url;
    /**
     * Only onResume() sets this to true, after a finished download and a passing package check.
     */
    private boolean downloaded;

    public static UpdateDialog newInstance(String url, FragmentManager fm) {
        // setUrl returns the dialog itself, so the url is stored before show() is called.
        UpdateDialog dialog = new UpdateDialog().setUrl(url);
        dialog.show(fm, currentTimeString());
        return dialog;
    }

    public UpdateDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    protected Object getDefaultValue() {
        // Overrides the base value reported by dismiss(): false unless onResume() saw the package
        // installed.
        return isDownloaded();
    }

    protected Boolean isDownloaded() {
        return downloaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        // Not cancelable, so back presses and outside taps cannot close the dialog; it closes
        // through the dismiss() call in onResume.
        setCancelable(false);
        return binding.getRoot();
    }

    private void showDownloadError(Throwable t) {
        Toast.makeText(getActivity(), "文件下载失败, 请点击重试!", 5000).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst accepts one click per 2 seconds. An error on the click stream shows the
        // download-failed toast.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.actionDownload)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onDownloadClick(aVoid);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showDownloadError(throwable);
                    }
                });
    }

    private void onDownloadClick(Void aVoid) {
        startDownload();
    }

    boolean installReady;

    private void startDownload() {
        // Hiding the button prevents a second download from starting while one is running; onError
        // shows it again so the user can retry.
        binding.actionDownload.setVisibility(View.INVISIBLE);
        DownloadManager.download(getString(R.string.app_name), url, new DownloadManager.DownloadListener() {
            @Override
            public void onStart() {
                binding.setText("已下载: 0%");
            }

            @Override
            public void onProgress(int percent) {
                // For percent 42 the text reads "已下载: 42%".
                binding.setText("已下载: " + percent + "%");
            }

            @Override
            public void onSuccess(final File file) {
                // Set before installing so that onResume() can recognise a completed install when the
                // dialog resumes.
                installReady = true;
                binding.setText("点击安装");
                // Makes the whole download area a throttled install button, so the user can start
                // installation again after leaving the installer.
                com.jakewharton.rxbinding.view.RxView.clicks(binding.downloadLayout)
                        .throttleFirst(2L, TimeUnit.SECONDS)
                        .subscribe(new rx.functions.Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                onInstall(file, aVoid);
                            }
                        });
                binding.downloadTitle.setText("文件下载完成");
                // The dialog stays open; onResume() dismisses it once the package is installed.
                AppUtils.installApk(getActivity(), file);
            }

            @Override
            public void onError(Throwable t) {
                // Only shows the toast and restores the button; downloaded is left unchanged.
                Toast.makeText(getActivity(), "升级文件下载失败，请点击重试!", 5000).show();
                binding.actionDownload.setVisibility(View.VISIBLE);
            }

        });
    }

    final void onInstall(File file, Void aVoid) {
        AppUtils.installApk(getActivity(), file);
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after a finished download and when the checked package is installed; dismiss() then
        // reports true.
        if (installReady && AppUtils.isAppInstalled(getActivity(), "com.lm.handzb")) {
            downloaded = true;
            dismiss();
        }
    }
}
