package app.ringtones.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtones.ui.repository.RingtoneRepository;

public class RingtonesFragment extends b.m.b.m {
    public static final int NO_PAGE = 0;
    public RingtoneAdapter adapter = null;
    public int pageNumber;
    public RingtoneRepository repository;
    public RecyclerView recyclerView = null;

    @Override
    public void M(Bundle bundle) {
        super.M(bundle);
        // ARG_PAGE is read from the arguments bundle r. A missing key yields getInt's default of
        // 0, which equals NO_PAGE.
        this.pageNumber = this.r.getInt("ARG_PAGE");
    }

    @Override
    public void X() {
        this.P = true;
    }

    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.v("TEST", "FragmentRingTones instance appeared !");
        w0(true);
        return layoutInflater.inflate(com.solsatec.office.phone.rings.R.layout.fragment_ringtones, viewGroup, false);
    }

    @Override
    public void e0(View view, Bundle bundle) {
        Log.i("test", "onViewCreated");
        this.repository = new RingtoneRepository();
        this.recyclerView = (RecyclerView) view.findViewById(com.solsatec.office.phone.rings.R.id.recyclerview_ringtones);
        this.recyclerView.g(new TintedDividerDecoration(i(), "#bcc6ee", 70));
        this.recyclerView.setHasFixedSize(true);
        // Reuses an ItemClickSupport already tagged on this view. Otherwise the new instance tags
        // and registers itself in its constructor.
        ItemClickSupport itemClickSupport = (ItemClickSupport) this.recyclerView.getTag(com.solsatec.office.phone.rings.R.id.item_click_support);
        (itemClickSupport == null ? new ItemClickSupport(this.recyclerView) : itemClickSupport).callback = new RingtoneItemClickHandler(this);
        i();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);
        layoutManager.F1(1);
        this.recyclerView.setLayoutManager(layoutManager);
        // pageNumber is set in M, which must have run before this point.
        this.adapter = new RingtoneAdapter(i(), this.repository, this.pageNumber);
        this.recyclerView.setAdapter(this.adapter);
    }
}
