/*
 * Puts a shared click listener on each child view as the RecyclerView attaches it, and on a click
 * plays the matching ringtone preview. The constructor stores this instance in the view's tag so a
 * fragment can reuse it, and it registers the attach listener. The callback field is set
 * afterwards by the fragment, and both installing and running the listener depend on it. A click
 * first checks write-settings access and shows a dialog if access is missing. It then replaces
 * MainActivity's shared MediaPlayer with one that loops the asset for the fragment's page and the
 * item's position, and shows the ringtone's name in a custom action bar title.
 */
package app.ringtones.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import com.solsatec.office.phone.rings.MainActivity;
import com.solsatec.office.phone.rings.R;

import me.grantland.widget.AutofitTextView;

public class ItemClickSupport {
    /**
     * The click listener casts this to RingtoneItemClickHandler. While it is null, no listener is
     * installed and clicks do nothing. Views attached before it was set get no listener.
     */
    public ItemClickCallback callback;
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (ItemClickSupport.this.callback != null) {
                // Looks up the holder of the clicked view, which must be a direct child of
                // recyclerView.
                RecyclerView.ViewHolder holder = ItemClickSupport.this.recyclerView.getChildViewHolder(view);
                // getAdapterPosition returns -1 (NO_POSITION) when the holder has no adapter
                // position, and that would give variant 0 below.
                int position = holder.getAdapterPosition();
                RingtoneItemClickHandler handler = (RingtoneItemClickHandler) ItemClickSupport.this.callback;
                // Without write-settings access, ask for it; the preview below plays either way
                if (Build.VERSION.SDK_INT < 23 ? ContextCompat.checkSelfPermission(MainActivity.mainContext, "android.permission.WRITE_SETTINGS") != 0
                        : !Settings.System.canWrite(MainActivity.mainContext)) {
                    // OK goes to GrantAccessCallback, which opens the settings screen. Cancel goes
                    // to ShowSettingsPermissionCallback, which shows a follow-up notice. The
                    // background uses the primary colour.
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(MainActivity.mainContext);
                    builder.title(MainActivity.mainContext.getResources().getString(R.string.Access_to_system_settings_required));
                    builder.content(MainActivity.mainContext.getResources().getString(R.string.ok_to_grant_access_to_system_settings));
                    builder.positiveText(R.string.Ok);
                    MaterialDialog.Builder dialogBuilder = builder.negativeText(R.string.Cancel);
                    dialogBuilder.positiveColor(MainActivity.mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                    dialogBuilder.negativeColor(MainActivity.mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
                    dialogBuilder.backgroundColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimary));
                    dialogBuilder.titleColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    dialogBuilder.contentColor(MainActivity.mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    dialogBuilder.linkColor(MainActivity.mainContext.getResources().getColor(R.color.colorAccent));
                    dialogBuilder.onPositive(new GrantAccessCallback(handler));
                    dialogBuilder.onNegative(new ShowSettingsPermissionCallback(handler));
                    dialogBuilder.titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER);
                    // Kept in the shared static currentDialog, which replaces any earlier
                    // reference.
                    MainActivity.currentDialog = dialogBuilder.build();
                    MainActivity.currentDialog.show();
                }
                try {
                    // Any earlier player is reset and released first. This way only one preview
                    // plays at a time and its native resources are freed.
                    if (MainActivity.mediaPlayer != null) {
                        MainActivity.mediaPlayer.reset();
                        MainActivity.mediaPlayer.release();
                        MainActivity.mediaPlayer = null;
                    }
                    MainActivity.mediaPlayer = new MediaPlayer();
                    int page = handler.fragment.pageNumber;
                    // Both numbers in the asset name are 1-based. On page 2, position 0 gives
                    // ringtones/office_phone_ring_2_variant_1.mp3.
                    int variant = position + 1;
                    // openFd needs the asset to be stored uncompressed. Otherwise it throws, and
                    // the catch below leaves the new player unprepared.
                    AssetFileDescriptor descriptor = MainActivity.mainContext.getAssets()
                            .openFd("ringtones/office_phone_ring_" + page + "_variant_" + variant + ".mp3");
                    MainActivity.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                            descriptor.getLength());
                    // The player no longer needs the descriptor once setDataSource returns, so it
                    // is closed here.
                    descriptor.close();
                    // This synchronous prepare blocks the calling thread until the asset is ready
                    // to play.
                    MainActivity.mediaPlayer.prepare();
                    MainActivity.mediaPlayer.start();
                    // With looping on, the preview repeats until the player is stopped or released
                    // elsewhere.
                    MainActivity.mediaPlayer.setLooping(true);
                    // 0 is View.VISIBLE.
                    MainActivity.pauseButton.setVisibility(0);
                    ((MainActivity) handler.fragment.getActivity()).getSupportActionBar().setDisplayOptions(16);
                    ((MainActivity) handler.fragment.getActivity()).getSupportActionBar().setCustomView(R.layout.titlebar_2);
                    // Display option 16 above is ActionBar.DISPLAY_SHOW_CUSTOM. The title view
                    // comes from the custom layout that was just set, so this lookup must come
                    // after setCustomView.
                    MainActivity.titleText = (AutofitTextView) ((MainActivity) handler.fragment.getActivity())
                            .findViewById(R.id.action_bar_title);
                    MainActivity.titleText.setText(handler.fragment.getResources().getString(R.string.app_name));
                    // This overwrites the app name set just before, so only the ringtone's name
                    // shows, for example office_phone_ring_2_variant_1.
                    MainActivity.titleText.setText("office_phone_ring_" + page + "_variant_" + variant);
                } catch (Exception e) {
                    // Any failure here, including a missing asset, is only printed. The permission
                    // dialog above may still be showing.
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Gives each child the click listener as it attaches, so new and recycled rows both get it
     * without the adapter setting it.
     */
    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (ItemClickSupport.this.callback != null) {
                view.setOnClickListener(ItemClickSupport.this.clickListener);
            }
        }
    };
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    };
    public final RecyclerView recyclerView;

    /**
     * A marker interface with no methods. The click listener needs it to be a
     * RingtoneItemClickHandler.
     */
    public interface ItemClickCallback {
    }

    public ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // RingtonesFragment finds this tag and reuses the instance, instead of adding a second
        // attach listener to the same view.
        recyclerView.setTag(R.id.item_click_support, this);
        RecyclerView.OnChildAttachStateChangeListener listener = this.attachListener;
        recyclerView.addOnChildAttachStateChangeListener(listener);
    }
}
