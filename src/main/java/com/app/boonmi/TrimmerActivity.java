/*
 * Lets the user pick a start and an end in one video and writes only that span to a new file.
 * setView reads the video's duration and uses it as both bars' range, so one progress value means
 * one millisecond for display, seeking and trimming alike. Save checks that the end comes after
 * the start, then TrimTask runs the static trim off the main thread. TrimTask writes to the cache
 * directory, and its result or a toast is handled back on the main thread.
 */
package com.app.boonmi;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.app.boonmi.utils.CommonMethod;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Plays the video whose file path comes in EXTRA_VIDEO_PATH and lets the user choose the part to
 * keep with a start and an end bar (in milliseconds). Save copies that part's samples into a new
 * MP4 file with MediaExtractor and MediaMuxer and returns its plain file path as "selectUri".
 */
public class TrimmerActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "TrimmerActivity";
    public static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";

    private VideoView videoView;
    private SeekBar sbStart, sbEnd;
    private TextView tvRange;
    /**
     * The same path is read for the duration, the playback and the trim.
     */
    private String path;
    /**
     * Created in TrimTask.onPreExecute and dismissed in onPostExecute.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmer);
        setView();
    }

    private void setView() {
        path = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        videoView = findViewById(R.id.videoView);
        sbStart = findViewById(R.id.sbStart);
        sbEnd = findViewById(R.id.sbEnd);
        tvRange = findViewById(R.id.tvRange);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);

        // The bars run over the whole video, so at first the whole video is kept.
        int duration = (int) (getDurationUs(path) / 1000);
        // The duration comes back in microseconds and is divided down to milliseconds; for
        // example, 12,345,678 µs gives 12345. A file that can't be read gives 0, so both bars have
        // max 0 and Save always refuses.
        sbStart.setMax(duration);
        sbEnd.setMax(duration);
        sbEnd.setProgress(duration);
        sbStart.setOnSeekBarChangeListener(this);
        sbEnd.setOnSeekBarChangeListener(this);
        showRange();

        videoView.setVideoPath(path);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts at the chosen start, not at the file's beginning.
                videoView.seekTo(sbStart.getProgress());
                videoView.start();
            }
        });
        // The chosen part plays again from its start.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.seekTo(sbStart.getProgress());
                videoView.start();
            }
        });
    }

    /**
     * The longest track's duration in microseconds, or 0 when the file can't be read.
     */
    private long getDurationUs(String path) {
        long duration = 0;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    // The longest track wins, since audio and video can differ in length.
                    duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "getDurationUs: " + e.getMessage());
        } finally {
            // The extractor is released in finally, so it is freed even when setDataSource throws.
            extractor.release();
        }
        return duration;
    }

    private void showRange() {
        tvRange.setText(formatTime(sbStart.getProgress()) + " - " + formatTime(sbEnd.getProgress()));
    }

    @SuppressLint("DefaultLocale")
    private static String formatTime(int millis) {
        // Minutes are not wrapped into hours. For example, 125,400 ms gives "2:05", and 3,700,000
        // ms gives "61:40".
        int seconds = millis / 1000;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser isn't checked, so any progress change updates the label and seeks.
        showRange();
        // Moving a bar shows the frame at that point.
        videoView.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (view.getId() == R.id.btnSave) {
            // The bars can cross freely while dragging; an equal or reversed pair is only refused
            // here.
            if (sbEnd.getProgress() <= sbStart.getProgress()) {
                Toast.makeText(this, "Please choose an end after the start", Toast.LENGTH_SHORT).show();
            } else {
                videoView.pause();
                // Multiplying by 1000L keeps the microsecond values in long, because a long
                // video's value would overflow int.
                new TrimTask(sbStart.getProgress() * 1000L, sbEnd.getProgress() * 1000L).execute();
            }
        }
    }

    /**
     * Copies the samples from the sync frame at or before startUs up to endUs into outPath, with
     * their own times, so the new file starts with a frame that can be decoded.
     */
    static void trim(String path, String outPath, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(path);
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each extractor track index to its muxer track index. Tracks that are neither
            // video nor audio are never selected, so their zero entries are never read.
            int[] tracks = new int[extractor.getTrackCount()];
            // The buffer is at least 1 MiB and grows to the largest max input size any chosen
            // track declares.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    tracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                    if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                        // The muxer takes the rotation from the source track so that the new file
                        // plays upright.
                        muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                    }
                }
            }
            // The seek acts on the tracks selected above, so it must come after the selection
            // loop.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // MediaMuxer accepts addTrack only before start, so every track is added above first.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                buffer.clear();
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                // Stops at the end of the stream (negative size) or at the first sample past
                // endUs, whichever track it belongs to. For example, with endUs 5,000,000, a
                // sample at 5,000,033 ends the copy.
                if (info.size < 0 || extractor.getSampleTime() > endUs) {
                    break;
                }
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            // stop runs inside the try, while both objects are released in finally even when
            // copying throws.
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }

    private class TrimTask extends AsyncTask<Void, Void, String> {
        /**
         * Both values are in microseconds, already converted from the bars' milliseconds.
         */
        private final long startUs, endUs;

        TrimTask(long startUs, long endUs) {
            this.startUs = startUs;
            this.endUs = endUs;
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = CommonMethod.createProgressDialog(TrimmerActivity.this);
            mProgressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... voids) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            // The file goes in the app's cache directory, named by the time to the second.
            File out = new File(getCacheDir(), "trim_" + timeStamp + ".mp4");
            try {
                trim(path, out.getPath(), startUs, endUs);
                return out.getPath();
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "doInBackground: " + e.getMessage());
                out.delete();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String outPath) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // On failure the activity stays open so the user can pick another span.
            if (outPath == null) {
                Toast.makeText(TrimmerActivity.this, "Can not trim this video", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("selectUri", outPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
