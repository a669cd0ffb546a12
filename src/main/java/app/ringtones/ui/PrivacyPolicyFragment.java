/*
 * Shows the privacy policy: its view is the fragment_privacy_policy layout, inflated without
 * attaching to the container, which the fragment manager does itself.
 */
package app.ringtones.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class PrivacyPolicyFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(com.solsatec.office.phone.rings.R.layout.fragment_privacy_policy, viewGroup, false);
    }
}
