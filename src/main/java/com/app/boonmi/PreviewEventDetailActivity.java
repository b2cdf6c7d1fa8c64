/*
 * Lays the event's edited title and time as text stickers over its flyer background, then saves
 * the result as a JPEG. setView reads the extras and calls getFlyer, which formats the time and
 * fetches the flyer's layout. When the background has loaded, addSticker runs after layout and
 * places one sticker per layout item; fonts arrive later through a lazily made background handler.
 * On Save, getImage renders the view to a file and onClick either returns the item at once or
 * uploads it through editEvent. Both network calls share one progress dialog.
 */
package com.app.boonmi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.support.v4.provider.FontRequest;
import android.support.v4.provider.FontsContractCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.boonmi.databinding.ActivityPreviewEventDetailBinding;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetAddEvent;
import com.app.boonmi.model.theme.FlyerSubitemItem;
import com.app.boonmi.model.theme.GetTheme;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.Constants;
import com.app.boonmi.utils.QueryBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An event's flyer drawn again with its edited title and time (from EditBasicDetailActivity:
 * "event", and "Draft" for a draft). Save renders it to a JPEG; a draft only keeps the file, an
 * event is uploaded with its details through edit_event. The event comes back as "EventData".
 */
public class PreviewEventDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "PreviewEventDetailActiv";
    ActivityPreviewEventDetailBinding binding;
    private ProgressDialog mProgressDialog;
    /**
     * Stays null until the first font request. getHandlerThreadHandler then creates it once and
     * reuses it for every later request.
     */
    private Handler mHandler = null;
    /**
     * Read from the "event" extra. getFlyer, addSticker, onClick and editEvent all use it, so
     * nothing works until setView has set it.
     */
    EventItem eventItem;
    boolean draftEvent;
    /**
     * Stays empty if the event time can't be parsed, and then every non-title sticker shows empty
     * text.
     */
    String timeFormat = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        // The binding must exist before setView, because setToolbar and the click listener both
        // reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_event_detail);
        setView();
    }

    public void setView() {
        setToolbar();
        binding.btnSave.setOnClickListener(this);
        // Without extras no flyer is fetched and the view keeps its layout defaults.
        if (getIntent().getExtras() != null) {
            eventItem = getIntent().getParcelableExtra("event");
            draftEvent = getIntent().getBooleanExtra("Draft", false);
            getFlyer();
        }
    }

    /**
     * The flyer's background and text places (get_flyer_sub_items), with the title and the time
     * written as the wizard's preview writes them.
     */
    public void getFlyer() {
        // The stored time is read as UTC. writeFormat has no zone set, so the result is in the
        // device's default zone. For example, 14:30:00 UTC in a UTC+2 zone is written as "... at
        // 04:30 PM".
        SimpleDateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        readFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat writeFormat = new SimpleDateFormat("dd MMMM 'at' hh:mm a", Locale.ENGLISH);
        try {
            // A ParseException is only printed and the flyer is still fetched, with timeFormat
            // left as it was.
            timeFormat = writeFormat.format(readFormat.parse(eventItem.getEventDatetime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // When offline, only the alert shows; no flyer or stickers are drawn.
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
            Call<GetTheme> call = service.getFlyerSubItemNew(eventItem.getThemeFlyerId());
            call.enqueue(new Callback<GetTheme>() {
                @Override
                public void onResponse(Call<GetTheme> call, Response<GetTheme> response) {
                    // Only the first flyer of the answer is used. The size check keeps get(0) from
                    // running on an empty list.
                    if (response.body() != null && response.body().isStatus() && response.body().getData().getFlyer().size() > 0) {
                        final List<FlyerSubitemItem> subitems = response.body().getData().getFlyer().get(0).getFlyerSubitem();
                        // The progress dialog stays up while Glide loads the background, and the
                        // load's listener hides it on either outcome.
                        Glide.with(PreviewEventDetailActivity.this)
                                .load(response.body().getData().getFlyer().get(0).getThemeBgUrl())
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.placeholder)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .error(R.mipmap.placeholder))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        hideProgressDialog();
                                        // Returning false lets Glide still put the error drawable
                                        // into imgFlyer.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        hideProgressDialog();
                                        binding.stickerView.setLocked(true);
                                        // Clears stickers from any earlier load, so a second
                                        // successful load doesn't stack a duplicate set.
                                        binding.stickerView.removeAllStickers();
                                        // The stickers are sized from the laid out view.
                                        binding.stickerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                addSticker(subitems, eventItem.getEventTitle(), timeFormat);
                                            }
                                        });
                                        // Returning false lets Glide set the loaded drawable into
                                        // imgFlyer as usual.
                                        return false;
                                    }
                                })
                                .into(binding.imgFlyer);
                    } else {
                        hideProgressDialog();
                        // Status code "101" logs the user out. Any other failure shows the
                        // server's message, or "Body null" when there is no body.
                        if (response.body() != null && response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(PreviewEventDetailActivity.this);
                        } else {
                            CommonMethod.setAlert(PreviewEventDetailActivity.this, "", response.body() == null ? "Body null" : response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetTheme> call, Throwable t) {
                    hideProgressDialog();
                    // A transport failure only shows a toast, and the flyer stays empty.
                    Toast.makeText(PreviewEventDetailActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * One text sticker per subitem: size, box and place are given for a 1080 px wide flyer and
     * scaled to the view; orderby 1 is the title, the others the time.
     */
    private void addSticker(List<FlyerSubitemItem> subitems, String title, String time) {
        // These are the laid out sizes, which is why getFlyer posts this call instead of running
        // it directly. All layout numbers below are scaled from them.
        int width = binding.stickerView.getWidth();
        int height = binding.stickerView.getHeight();
        for (FlyerSubitemItem item : subitems) {
            final TextSticker sticker = new TextSticker(this);
            // The font size is given for a 1080 px wide flyer. For example, size 60 on a 540 px
            // wide view gives 540 × 60 / 1080 = 30 px, and the next line sets the minimum to 30 −
            // 3 = 27 px.
            float textSize = width * Float.parseFloat(item.getFont().getFontSize()) / 1080f;
            sticker.setMinTextSize(textSize - textSize / 10f);
            sticker.setMaxTextSize(textSize);
            sticker.setTextColor(Color.parseColor(item.getFont().getFontColor()));
            // Align "0" centres, "1" is normal and "2" is opposite. Any other value keeps the
            // sticker's own default.
            if ("0".equals(item.getFont().getFontAlign())) {
                sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            } else if ("1".equals(item.getFont().getFontAlign())) {
                sticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
            } else if ("2".equals(item.getFont().getFontAlign())) {
                sticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
            }
            sticker.setRotation(Float.parseFloat(item.getRotation()));
            sticker.setScale(1f);
            // Max width and height are percentages of the view. For example, 50 on a 540 px wide
            // view gives a 270 px wide box.
            sticker.setCustomWidth(Float.parseFloat(item.getFont().getMaxWidth()) * width / 100f);
            sticker.setCustomHeight(Float.parseFloat(item.getFont().getMaxHeight()) * height / 100f);
            // Only orderby 1 takes the title; every other item shows the formatted time.
            sticker.setText(item.getOrderby() == 1 ? title : time);

            // The weight is whatever Constants.getDigitFromString takes from the variant, or 400
            // when that gives 0.
            int weight = Constants.getDigitFromString(item.getFont().getFontVariant()) != 0 ? Constants.getDigitFromString(item.getFont().getFontVariant()) : 400;
            String query = new QueryBuilder(item.getFont().getFontName())
                    .withWeight(weight)
                    .withItalic(Constants.getStringFromString(item.getFont().getFontVariant()))
                    .withBestEffort(true)
                    .build();
            // Asks the Google Play Services font provider for the font. Its certificates come from
            // the array resource.
            FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, R.array.com_google_android_gms_fonts_certs);
            // The request is asynchronous and runs on the "fonts" handler thread. Until it
            // returns, the sticker draws with its current typeface; on failure only the reason
            // code is logged.
            FontsContractCompat.requestFont(this, request, new FontsContractCompat.FontRequestCallback() {
                @Override
                public void onTypefaceRetrieved(Typeface typeface) {
                    sticker.setTypeface(typeface);
                    // Redraws the view so the sticker, already added, shows with the new typeface.
                    binding.stickerView.invalidate();
                }

                @Override
                public void onTypefaceRequestFailed(int reason) {
                    Log.e(TAG, "" + reason);
                }
            }, getHandlerThreadHandler());

            // The text is resized first so that getWidth and getHeight below reflect the fitted
            // text, which the centring needs.
            sticker.resizeText();
            // x and y give the sticker's centre as percentages of the view. For example, x 50 on a
            // 540 px view with a 200 px wide sticker gives dx = 270 − 100 = 170.
            sticker.setDx(width * Float.parseFloat(item.getX()) / 100 - sticker.getWidth() / 2);
            sticker.setDy(height * Float.parseFloat(item.getY()) / 100 - sticker.getHeight() / 2);
            binding.stickerView.addSticker(sticker);
        }
    }

    /**
     * Makes one HandlerThread on first use and returns the same handler for every later font
     * request.
     */
    private Handler getHandlerThreadHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            // getImage returns "" after it has already shown its error, so Save stops here without
            // touching the event.
            String path = getImage();
            if (path.equals("")) {
                return;
            }
            // The event's theme fields are set to the local JPEG path and the type codes 1 and 2
            // before either branch, so a returned draft carries them too.
            eventItem.setThemeUrl(path);
            eventItem.setThemeUrlType(1);
            eventItem.setThemeType(2);
            // A draft goes back to the caller as "EventData" without a network call. Any other
            // event is uploaded and returned only after the server answers.
            if (draftEvent) {
                Intent intent = new Intent();
                intent.putExtra("EventData", eventItem);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                editEvent(new File(path));
            }
        }
    }

    /**
     * The flyer as it shows, stickers included, as a JPEG in the app's files ("Image").
     */
    public String getImage() {
        String path = "";
        try {
            // mkdir creates only the last level, which is enough because getFilesDir already
            // exists.
            File dir = new File(getFilesDir().getPath() + File.separator + "Image" + File.separator);
            if (!dir.exists()) {
                dir.mkdir();
            }
            // The name has one-second resolution, so two saves within the same second write to the
            // same file.
            File file = new File(dir, "flyer_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg");
            Bitmap bitmap = binding.stickerView.createBitmap();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The bitmap is compressed at quality 95 into memory first, then written to the file
            // in one call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, bytes);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes.toByteArray());
            fos.close();
            path = file.getPath();
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return path;
    }

    /**
     * The edited details and the new flyer in one edit_event.
     */
    public void editEvent(File file) {
        // When offline, only the alert shows. The JPEG already written stays on disk and the
        // activity stays open.
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            MediaType text = MediaType.parse("text/plain");
            // The flyer is sent as the multipart part "theme_url" under its own file name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("theme_url", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
            RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
            // The arguments are positional and must keep the order of RetrofitClass.editEvent's
            // parameters. Two are passed as null, and the constant "1" values are sent as they
            // stand.
            Call<GetAddEvent> call = service.editEvent(RequestBody.create(text, "" + eventItem.getEventId()),
                    RequestBody.create(text, eventItem.getEventTitle()), RequestBody.create(text, eventItem.getEventDatetime()),
                    RequestBody.create(text, eventItem.getEventLocation()), RequestBody.create(text, eventItem.getHostName()),
                    RequestBody.create(text, eventItem.getHostMessage()), RequestBody.create(text, "1"),
                    RequestBody.create(text, "" + eventItem.getUserPerInvite()), RequestBody.create(text, "" + eventItem.getChildPerInvite()),
                    part, RequestBody.create(text, file.getName()), null, null, RequestBody.create(text, eventItem.getThemeFlyerId()),
                    RequestBody.create(text, "1"), RequestBody.create(text, eventItem.getPlaceName()));
            call.enqueue(new Callback<GetAddEvent>() {
                @Override
                public void onResponse(Call<GetAddEvent> call, Response<GetAddEvent> response) {
                    hideProgressDialog();
                    // With a null body, the dialog is hidden and nothing else happens.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            Toast.makeText(getApplicationContext(), "Event edit successfully", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            // The caller gets the server's copy of the event, not the locally
                            // changed eventItem.
                            intent.putExtra("EventData", response.body().getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(PreviewEventDetailActivity.this);
                        } else {
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetAddEvent> call, Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(PreviewEventDetailActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    public void setToolbar() {
        binding.toolbarTitle.setVisibility(View.VISIBLE);
        binding.imgEvent.setVisibility(View.GONE);
        binding.toolbarTitle.setText("Preview");
        setSupportActionBar(binding.toolbar);
        // The default title is cleared so that only toolbarTitle's "Preview" shows.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaving by the home button sets no result, so the caller receives RESULT_CANCELED.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The first call only creates the dialog through CommonMethod.createProgressDialog and makes
     * it non-cancelable; show is not called here then. Later calls show it again unless the
     * activity is finishing or the dialog already shows.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden, so every callback
        // can call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
