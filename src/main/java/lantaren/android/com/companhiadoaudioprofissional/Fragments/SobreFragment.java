/*
 * Inflates fragment_sobre as a static screen that keeps no state and adds no listeners.
 */
package lantaren.android.com.companhiadoaudioprofissional.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import lantaren.android.com.companhiadoaudioprofissional.R;

public class SobreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_sobre, container, false);
    }
}
