/*
 * Loads one image, from a share intent or from the gallery picker, and lets the user rotate,
 * recolour, shade, frame and caption it through an EditorHelper before saving or discarding it.
 * Tool picks, buttons, seek bars and gestures each call one editor method, and when that method
 * returns true they call updatePicture to copy the editor's modified bitmap into the ImageView.
 * updatePicture throttles redraws and shares updateImageTime and scheduledUpdate, under the
 * activity's monitor, with a short-lived background thread. Loading always calls
 * handleLoadingImage and then startModifiedImage, and its result callback is posted back to the UI
 * thread with runOnUiThread.
 */
package com.lorrilio.ys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.ys.nocrop.AnimatingImageView;
import com.lorrilio.ys.nocrop.EditingToolsAdapter;
import com.lorrilio.ys.nocrop.EditorHelper;
import com.lorrilio.ys.nocrop.ImageUpdater;
import com.lorrilio.ys.nocrop.InsertTextPopup;
import com.lorrilio.ys.nocrop.ToolType;
import com.lorrilio.ys.nocrop.util.GestureHelper;
import com.lorrilio.ys.nocrop.util.OnActionResultListener;

import java.io.IOException;

public class NoCropActivity extends BaseActivity implements EditingToolsAdapter.OnItemSelected,View.OnClickListener, GestureHelper.GestureListener, SeekBar.OnSeekBarChangeListener, ImageUpdater {

    private static final String TAG = "NoCropActivity";
    /**
     * Request code for the gallery pick; onActivityResult only handles a picked image when the
     * request code matches this value.
     */
    private static final int RESULT_LOAD_IMAGE = 0xb72;
    public static final int COLOR_PICKER_ID_TEXT_COLOR = 0;
    private static final int COLOR_PICKER_ID_FRAME_BG = 1;

    private EditingToolsAdapter mEditingToolsAdapter;
    private SeekBar redSeekBar, greenSeekBar, blueSeekBar, saturationSeekBar, shadeSeekBar;
    private TextView redHint, greenHint, blueHint, saturationHint;
    TextView btnRight, btnLeft, appTitle;
    private InsertTextPopup textPopup;
    private LinearLayout colorsAdjust;
    /**
     * opening is set when a load starts and cleared when a load fails or the pick is cancelled; a
     * successful load leaves it true, so taps on the image or the gallery button then stop opening
     * the picker.
     */
    private boolean opening, scheduledUpdate;
    private EditorHelper editor;
    private GestureHelper gestures;
    private AnimatingImageView animatingImageView;
    private ImageView image;
    private View bgColorLayout;
    /**
     * Wall-clock milliseconds of the last redraw or deferral decision, read and written under the
     * activity's monitor by updatePicture and its deferred thread.
     */
    private long updateImageTime;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init has to run first because the image view, the seek bars and their listeners are all
        // used by the steps below.
        setContentView(R.layout.crop_no_crop_activity);
        init();
        RecyclerView editingToolsRecyclerView = findViewById(R.id.rvConstraintTools);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        editingToolsRecyclerView.setLayoutManager(layoutManager);
        editingToolsRecyclerView.setAdapter(mEditingToolsAdapter = new EditingToolsAdapter(this, this));
        this.editor = new EditorHelper(this);
        textPopup = new InsertTextPopup(this, editor, this);
        gestures = new GestureHelper(this);
        this.gestures.setRotationSensibility(10);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Only an ACTION_SEND with an image MIME type is handled here; any other launch leaves the
        // editor empty until the user picks an image.
        if (Intent.ACTION_SEND.equals(action) && type != null && type.startsWith("image/")) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (this.editor.handleOpensFromGallery(uri)) {
                // Posting to the image view runs this after layout, so getWidth() and getHeight()
                // return the measured size instead of 0 during creation.
                this.image.post(new Runnable() {
                    public void run() {
                        opening = true;
                        editor.handleLoadingImage(intent);
                        // The listener redraws once the image is ready; the delayed thread below
                        // may come before that.
                        try {
                            editor.startModifiedImage(intent, image.getWidth(), image.getHeight(), nothing -> runOnUiThread(NoCropActivity.this::updatePicture));
                        } catch (IllegalArgumentException e) {
                            // A shared file that can't be imported is handled as a failed pick.
                            opening = false;
                            Toast.makeText(getApplicationContext(), getString(R.string.fail_load_image) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // A second redraw attempt 500 ms later; updatePicture does nothing while no image
                // is loaded, so an early run has no effect.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        NoCropActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                updatePicture();
                            }
                        });
                    }
                }).start();
                // Returning here skips the log line that reports a failed share.
                return;
            }
            Log.i(TAG, "Uri was null");
        }
    }

    private void init() {
        this.image = findViewById(R.id.photoEditorView);
        this.image.setOnClickListener(this);
        // Returns false so the event is not consumed and the click listener on the same view still
        // fires after the gesture helper has seen it.
        this.image.setOnTouchListener((v, event) -> { gestures.onTouchEvent(event); return false; });
        btnRight = findViewById(R.id.button_rotate_right);
        btnLeft = findViewById(R.id.button_rotate_left);
        appTitle = findViewById(R.id.app_title);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        this.animatingImageView = new AnimatingImageView(findViewById(R.id.animating_image_view), this, getApplicationContext());
        findViewById(R.id.imgSave).setOnClickListener(this);
        findViewById(R.id.imgClose).setOnClickListener(this);
        findViewById(R.id.imgGallery).setOnClickListener(this);
        this.bgColorLayout = findViewById(R.id.bg_black);
        findViewById(R.id.bg_black).setOnClickListener(this);
        this.redHint = findViewById(R.id.redHint);
        this.greenHint = findViewById(R.id.greenHint);
        this.blueHint = findViewById(R.id.blueHint);
        this.saturationHint = findViewById(R.id.saturationHint);
        this.colorsAdjust = findViewById(R.id.colorsAdjust);
        this.redSeekBar = findViewById(R.id.redScroller);
        this.greenSeekBar = findViewById(R.id.greenScroller);
        this.blueSeekBar = findViewById(R.id.blueScroller);
        this.shadeSeekBar = findViewById(R.id.shadeScroller);
        this.shadeSeekBar.setOnSeekBarChangeListener(this);
        this.redSeekBar.setOnSeekBarChangeListener(this);
        this.greenSeekBar.setOnSeekBarChangeListener(this);
        this.blueSeekBar.setOnSeekBarChangeListener(this);
        this.saturationSeekBar = findViewById(R.id.saturationScroller);
        this.saturationSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_black:
                // The background colour control hides itself and shows the shade bar, positioned
                // at the editor's current shade.
                this.bgColorLayout.setVisibility(View.INVISIBLE);
                this.shadeSeekBar.setVisibility(View.VISIBLE);
                this.shadeSeekBar.setProgress(this.editor.getShadePercent());
                break;
            case R.id.button_rotate_left:
                // rotate reports whether the image changed, and the picture is redrawn only in
                // that case.
                if (editor.rotate(-90)) {
                    updatePicture();
                }
                break;
            case R.id.button_rotate_right:
                if (editor.rotate(90)) {
                    updatePicture();
                }
                break;
            case R.id.imgClose:
                onBackPressed();
                break;
            case R.id.photoEditorView:
            case R.id.imgGallery:
                // While a load is in progress, or once one has succeeded, taps on the image and
                // the gallery button are ignored.
                if (!this.opening) {
                    openImage();
                    break;
                }
                break;
            case R.id.imgSave:
                try {
                    // A false result only means nothing was saved; the activity still finishes,
                    // and it stays open only when saving throws an IOException.
                    if(!editor.saveImage()){
                        GB.printLog("NoCropActivity/onClick/imgSave/no image");
                    }
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getString(R.string.fail_save_image) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
        }
        // Runs after every click, including ids that no case matches.
        this.gestures.finishTouch();
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean byUser) {
        // setProgress calls made in code (load, reset, filter) arrive with byUser false and are
        // skipped, so they don't call recolor or updateShade again.
        if (byUser) {
            // A move on any colour bar sends all four current values together; dragging red to 70
            // while the others sit at 50 calls recolor(70, 50, 50, 50).
            if (seekBar != this.shadeSeekBar) {
                this.redHint.setText("" + this.redSeekBar.getProgress());
                this.greenHint.setText("" + this.greenSeekBar.getProgress());
                this.blueHint.setText("" + this.blueSeekBar.getProgress());
                this.saturationHint.setText("" + this.saturationSeekBar.getProgress());
                if (this.editor.recolor(this.redSeekBar.getProgress(), this.greenSeekBar.getProgress(), this.blueSeekBar.getProgress(), this.saturationSeekBar.getProgress())) {
                    updatePicture();
                }
            } else if (this.editor.updateShade(this.shadeSeekBar.getProgress())) {
                updatePicture();
            }

        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onDragEvent(Point lastPoint, Point current) {
    }

    public void onGestureEvent(int gestureType, double index) {
        // Only gesture type 0 is handled, and the sign of index picks the direction: index 0.0 or
        // below rotates by -15, anything above rotates by 15.
        if (gestureType == 0) {
            if (index <= 0.0d) {

                if (this.editor.rotate(-15)) {
                    updatePicture();
                }
            } else if (this.editor.rotate(15)) {
                updatePicture();
            }
        }
        // The shade bar is hidden after every gesture event, whatever its type.
        this.shadeSeekBar.setVisibility(View.INVISIBLE);
    }

    private void resetImage() {
        if (this.editor.reset()) {
            // Scale indexes follow the bar order: 0 red, 1 green, 2 blue, 3 saturation. When the
            // editor returns null scales, the bars keep their positions but the picture is still
            // redrawn.
            int[] scales = this.editor.getModified().getScales();
            if (scales != null) {
                this.redSeekBar.setProgress(scales[0]);
                this.redHint.setText("" + scales[0]);
                this.greenSeekBar.setProgress(scales[1]);
                this.greenHint.setText("" + scales[1]);
                this.blueSeekBar.setProgress(scales[2]);
                this.blueHint.setText("" + scales[2]);
                this.saturationSeekBar.setProgress(scales[3]);
                this.saturationHint.setText("" + scales[3]);
                this.shadeSeekBar.setProgress(this.editor.getShadePercent());
            }
            updatePicture();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.reset), Toast.LENGTH_SHORT).show();
        }
    }

    private void openImage() {
        try {
            this.opening = true;
            // The catch below covers the case where no installed app can handle ACTION_PICK, and
            // it clears opening so the user can try again.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
        } catch (Exception e) {
            Toast.makeText(this, "No gallery found to handle this operation!", Toast.LENGTH_LONG).show();
            this.opening = false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 20 is checked before the request code, so it closes this screen
        // whatever request it answers.
        if (resultCode == 20){
            GB.printLog("UploadStoryActivity/onActivityResult/Permission Denied");
            finish();
            return;
        }
        if (requestCode == RESULT_LOAD_IMAGE) {
            // A cancelled pick or missing data clears opening so the picker can be opened again.
            if (resultCode == Activity.RESULT_OK && null != data) {
                try {
                    GB.printLog("NoCropActivity/onActivityResult/handleLoadingImage");
                    this.editor.handleLoadingImage(data);
                    // The view's current size is handed to the editor along with the picked data.
                    this.editor.startModifiedImage(data, this.image.getWidth(), this.image.getHeight(), new OnActionResultListener() {
                        public void onActionResult(Object nothing) {
                            NoCropActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    NoCropActivity.this.opening = true;
                                    NoCropActivity.this.updatePicture();
                                    // A freshly loaded image resets each colour bar and its hint
                                    // to 50, hides the colour panel and title, and shows the shade
                                    // bar and the rotate buttons.
                                    NoCropActivity.this.redSeekBar.setProgress(50);
                                    NoCropActivity.this.redHint.setText(String.valueOf(50));
                                    NoCropActivity.this.greenSeekBar.setProgress(50);
                                    NoCropActivity.this.greenHint.setText(String.valueOf(50));
                                    NoCropActivity.this.blueSeekBar.setProgress(50);
                                    NoCropActivity.this.blueHint.setText(String.valueOf(50));
                                    NoCropActivity.this.saturationSeekBar.setProgress(50);
                                    NoCropActivity.this.saturationHint.setText(String.valueOf(50));
                                    NoCropActivity.this.colorsAdjust.setVisibility(View.INVISIBLE);
                                    NoCropActivity.this.shadeSeekBar.setVisibility(View.VISIBLE);
                                    NoCropActivity.this.shadeSeekBar.setProgress(NoCropActivity.this.editor.getShadePercent());
                                    appTitle.setVisibility(View.INVISIBLE);
                                    btnLeft.setVisibility(View.VISIBLE);
                                    btnRight.setVisibility(View.VISIBLE);
                                }
                            });
                            new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    NoCropActivity.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            System.out.println();
                                        }
                                    });
                                }
                            }).start();
                            // Unlike the block above, this runs directly inside the callback, on
                            // whichever thread invokes it.
                            NoCropActivity.this.textPopup.resetToDefaults();
                        }
                    });
                } catch (Exception e) {
                    // Any failure from either editor call is reported on the UI thread, and
                    // opening is cleared so another pick is allowed.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            NoCropActivity.this.opening = false;
                            Toast.makeText(NoCropActivity.this.getApplicationContext(),
                                    NoCropActivity.this.getResources().getString(R.string.fail_load_image) + ": " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } else {
                GB.printLog("NoCropActivity/onActivityResult/data=null");
                this.opening = false;
            }
        }
        // The superclass is called for every request code; only the result-code-20 path returns
        // before reaching it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressed() {
        onBackPressed(NoCropActivity.this);
    }

    /**
     * The dialog and the finish call target the given activity; this class only passes itself.
     */
    public void onBackPressed(Activity activity) {
        // A loaded but unsaved image asks before leaving: Discard finishes, Cancel keeps the
        // screen open. In every other state the activity finishes at once.
        if (this.editor.hasLoadedImage() && !this.editor.hasSavedImage()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.dialog_discard_changes));

                // On the 'Discard' button tapped, finish and so don't save changes
                builder.setPositiveButton(activity.getResources().getString(R.string.draw_edit_discard), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        activity.finish();
                    }
                });

                // On the 'Cancel' button tapped, do nothing
                builder.setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                // Show alert
                builder.show();
                return;
        }
        else if (this.editor.hasSavedImage()) {
            GB.printLog("");
        }
        else if (!this.editor.hasLoadedImage()) {
            GB.printLog("");
        }
        activity.finish();
    }

    /**
     * Redraws at once when more than 50 ms have passed, otherwise schedules at most one deferred
     * redraw. Example: a draw at t=0, then a call at t=30 schedules a thread and stores 30; that
     * thread checks at t=50, finds 20 ms passed (more than 19) and draws.
     */
    public void updatePicture() {
        boolean scheduleNew = false;

        // The lock is shared with the deferred thread, which reads and writes the same two fields.
        synchronized (NoCropActivity.this) {
            long currentTime = System.currentTimeMillis();
            long spentTime = currentTime - this.updateImageTime;

            // With no loaded image the call changes nothing, not even the stored time.
            if(this.editor.hasLoadedImage()) {
                if (spentTime > 50L) {
                    // had enough wait, quickly update the image
                    image.setImageBitmap(editor.getModified().getImage());
                } else if (!this.scheduledUpdate) {
                    // schedule a latter update
                    this.scheduledUpdate = true;
                    scheduleNew = true;
                }

                // The time is stored on every call with a loaded image, even when nothing was
                // drawn or scheduled, so the next call measures from this one.
                this.updateImageTime = System.currentTimeMillis();
            }
        }

        if (scheduleNew) {
            // schedule an update to the very near future
            new Thread(new Runnable() {
                public void run() {
                    synchronized (NoCropActivity.this) {
                        // The flag is cleared as soon as the thread starts, so a call made during
                        // the sleep can schedule another thread. Example: with calls at t=30 and
                        // t=40, the first thread sees 10 ms at t=50 and skips, and the second
                        // draws at t=60.
                        NoCropActivity.this.scheduledUpdate = false; // clear the flag (previous must have been already processed)
                    }

                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    synchronized (NoCropActivity.this) {
                        // 19 ms or less means another call touched updateImageTime during the
                        // sleep, and that call's own draw or thread shows the newer bitmap.
                        if ((System.currentTimeMillis() - NoCropActivity.this.updateImageTime) <= 19)
                            return; // a new update was already scheduled, skip this update

                        // time is up, update the image (remaining time from some update) is not enough for further wait
                        NoCropActivity.this.updateImageTime = System.currentTimeMillis(); // renew time for current task
                    }
                    NoCropActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            // The bitmap is fetched when this runs on the UI thread, so it
                            // reflects the editor's state at that moment rather than when the
                            // thread was scheduled.
                            NoCropActivity.this.image.setImageBitmap(NoCropActivity.this.editor.getModified().getImage());
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onToolSelected(ToolType toolType) {
        switch (toolType) {
            case ADDPHOTO:
                // Unlike the image and gallery-button taps, this tool opens the picker without
                // checking opening.
                openImage();
                break;
            case BRIGHTNESS:
                if(editor.hasLoadedImage()){
                    // The colour panel's visibility drives the toggle: the shade bar and the
                    // colour panel are shown or hidden together, and the background colour control
                    // is always hidden.
                    if(colorsAdjust.getVisibility()==View.INVISIBLE){
                        shadeSeekBar.setVisibility(View.VISIBLE);
                        shadeSeekBar.setProgress(this.editor.getShadePercent());
                        colorsAdjust.setVisibility(View.VISIBLE);
                    } else {
                        colorsAdjust.setVisibility(View.INVISIBLE);
                        shadeSeekBar.setVisibility(View.INVISIBLE);
                    }
                    this.bgColorLayout.setVisibility(View.INVISIBLE);
                }
                break;
            case TEXT:
                if(editor.hasLoadedImage()) {
                    textPopup.show();
                }
                break;
            case FILTER:
                this.bgColorLayout.setVisibility(View.INVISIBLE);
                // With no change to apply, recolor returns null and the bars, the picture and the
                // animation are left as they are.
                int[] scales = this.editor.recolor();
                if (scales != null) {
                    // These setProgress calls reach onProgressChanged with byUser false, so the
                    // new scales are not applied a second time.
                    this.redSeekBar.setProgress(scales[0]);
                    this.redHint.setText("" + scales[0]);
                    this.greenSeekBar.setProgress(scales[1]);
                    this.greenHint.setText("" + scales[1]);
                    this.blueSeekBar.setProgress(scales[2]);
                    this.blueHint.setText("" + scales[2]);
                    this.saturationSeekBar.setProgress(scales[3]);
                    this.saturationHint.setText("" + scales[3]);
                    updatePicture();
                    this.animatingImageView.animate();
                }
                break;
            case FRAME:
                if(this.editor.hasLoadedImage()) {
                    // frame type 3 with hidden colour picker, or no frame change: show the background colour picker
                    if ((this.editor.getModified().getFrameTypeIndex() == 3 && this.bgColorLayout.getVisibility() == View.INVISIBLE)
                            || !this.editor.changeFrame()) {
                        GB.printLog("GBWA5");
                        bgColorLayout.setVisibility(View.VISIBLE);
                        shadeSeekBar.setProgress(this.editor.getShadePercent());
                        colorsAdjust.setVisibility(View.INVISIBLE);
                    } else {
                        // After a frame change, index 2 hides the shade bar and any other index
                        // shows it at the current shade.
                        if (this.editor.getModified().getFrameTypeIndex() == 2) {
                            GB.printLog("GBWA1");
                            shadeSeekBar.setVisibility(View.INVISIBLE);
                        }
                        else {
                            GB.printLog("GBWA2");
                            shadeSeekBar.setVisibility(View.VISIBLE);
                            shadeSeekBar.setProgress(this.editor.getShadePercent());
                        }
                        updatePicture();
                        if (!this.editor.getModified().hasFrame()) {
                            GB.printLog("");
                        }
                        // Index 3 keeps the background colour control visible and hides the colour
                        // panel; every other index hides the control. Tapping FRAME again while
                        // the control is visible goes straight to changeFrame.
                        if (this.editor.getModified().getFrameTypeIndex() != 3) {
                            this.bgColorLayout.setVisibility(View.INVISIBLE);
                            GB.printLog("GBWA3");
                        } else {
                            GB.printLog("GBWA4");
                            this.bgColorLayout.setVisibility(View.VISIBLE);
                            this.colorsAdjust.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            case RESET:
                // Bars, hints, picture and a toast are updated only when the editor reports that a
                // reset happened.
                resetImage();
                break;
        }
    }
}
