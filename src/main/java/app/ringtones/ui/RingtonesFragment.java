/*
 * Shows one page of ringtones as a vertical RecyclerView. onCreate reads the page number from the
 * arguments set by the pager adapter. onViewCreated creates a new repository and adds a divider.
 * It attaches or reuses the ItemClickSupport and gives it a click handler that points back to this
 * fragment. Last, it builds the RingtoneAdapter for this page.
 */
package app.ringtones.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtones.ui.repository.RingtoneRepository;

public class RingtonesFragment extends Fragment {
    /**
     * Real pages start at 1, because the pager adapter passes position + 1.
     */
    public static final int NO_PAGE = 0;
    public RingtoneAdapter adapter = null;
    /**
     * The 1-based page number. ItemClickSupport reads it to build asset names.
     */
    public int pageNumber;
    public RingtoneRepository repository;
    public RecyclerView recyclerView = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ARG_PAGE is read from the arguments bundle. A missing key yields getInt's default of
        // 0, which equals NO_PAGE.
        this.pageNumber = getArguments().getInt("ARG_PAGE");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.v("TEST", "FragmentRingTones instance appeared !");
        setHasOptionsMenu(true);
        return layoutInflater.inflate(com.solsatec.office.phone.rings.R.layout.fragment_ringtones, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Log.i("test", "onViewCreated");
        // A new repository is created each time the view is created. The adapter below reads from
        // it.
        this.repository = new RingtoneRepository();
        this.recyclerView = (RecyclerView) view.findViewById(com.solsatec.office.phone.rings.R.id.recyclerview_ringtones);
        this.recyclerView.addItemDecoration(new TintedDividerDecoration(getContext(), "#bcc6ee", 70));
        // With a fixed size, RecyclerView does not lay itself out again when the adapter's
        // contents change.
        this.recyclerView.setHasFixedSize(true);
        // The tag is set by ItemClickSupport's constructor. Reusing it avoids a second attach
        // listener. In both cases the callback is replaced with a handler for this fragment.
        ItemClickSupport itemClickSupport = (ItemClickSupport) this.recyclerView.getTag(com.solsatec.office.phone.rings.R.id.item_click_support);
        (itemClickSupport == null ? new ItemClickSupport(this.recyclerView) : itemClickSupport).callback = new RingtoneItemClickHandler(this);
        // Orientation 1 is VERTICAL. It is given in the constructor and set again on the next
        // line. false means items are not laid out in reverse.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        layoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(layoutManager);
        // pageNumber is set in onCreate, which must have run before this point.
        this.adapter = new RingtoneAdapter(getContext(), this.repository, this.pageNumber);
        this.recyclerView.setAdapter(this.adapter);
    }
}
