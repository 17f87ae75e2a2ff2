/*
 * Inflates the phone layout and wires its button to open the dialer with the school number from
 * string resources; the user still has to start the call.
 */
package lantaren.android.com.companhiadoaudioprofissional.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import lantaren.android.com.companhiadoaudioprofissional.R;

public class TelefoneFragment extends Fragment {

    private Button bt_ligar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telefone, container, false);

        // The button is looked up in the freshly inflated view, since the fragment's own view is
        // not set until this method returns.
        bt_ligar = view.findViewById(R.id.btnLigar);

        bt_ligar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //abre o discador com o telefone da escola
                Uri uri = Uri.parse("tel:" + getString(R.string.telefone_escola));
                // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);

            }
        });

        return view;
    }
}
