package nordarix.audiovideonoisereduce.removenoice;

import app.noise.FieldSetCallback;
import app.noise.MyFilesAdapter;
import app.noise.MyFilesClickListener;
import app.noise.SaveOrListTask;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.util.AppUtils;

import ads.AdRequest;
import ads.AdRequestBuilder;

import backpress.BackCallback;

import base.ActivityRef;

import databinding.MyFilesBinding;

import interstitial.AdManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lists the saved audio (tab 1), video (tab 2) and recordings (tab 3); AppUtils.myFilesTab picks
 * the first tab.
 */
public class MyFilesActivity extends ActivityRef {
    public MyFilesBinding binding;
    public ArrayList fileList = new ArrayList();
    public ArrayList selectedPositions = new ArrayList();
    public MyFilesAdapter adapter;
    public AdManager interstitialAd;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new MyFilesBinding(getLayoutInflater().inflate(R.layout.activity_my_files, null, false));
        setContentView(binding.root);
        AdManager.loadInterstitial(this, getString(R.string.imp_full), new AdRequest(new AdRequestBuilder()), new FieldSetCallback(this, 0));
        binding.backButton.setOnClickListener(new MyFilesClickListener(this, 0));
        binding.audioTab.setOnClickListener(new MyFilesClickListener(this, 1));
        binding.videoTab.setOnClickListener(new MyFilesClickListener(this, 2));
        binding.recordingsTab.setOnClickListener(new MyFilesClickListener(this, 3));
        binding.selectionActionBtn.setOnClickListener(new MyFilesClickListener(this, 4));
        binding.selectAllBtn.setOnClickListener(new MyFilesClickListener(this, 5));
        // The main screen finished on the way here, so back opens it again.
        getBackDispatcher().addCallback(new BackCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(MyFilesActivity.this, MainActivity.class));
                finish();
            }
        });
        if (AppUtils.myFilesTab == 2) {
            binding.videoTab.performClick();
        } else if (AppUtils.myFilesTab == 3) {
            binding.recordingsTab.performClick();
        } else {
            binding.audioTab.performClick();
        }
    }

    /**
     * Clears the list and selection, then reads the folder at path on a worker thread behind
     * dialog_progress.
     */
    public final void loadFiles(String path) {
        fileList.clear();
        selectedPositions.clear();
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(80);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.loading_text)).setText("Loading files.\nPlease wait...");
        dialog.findViewById(R.id.adLayout).setVisibility(8);
        dialog.show();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new SaveOrListTask(this, path, mainHandler, dialog));
        executor.shutdown();
    }
}
