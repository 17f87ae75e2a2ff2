/*
 * Shows a contact menu with two buttons. Each one swaps the fragment in the host's R.id.container
 * for a new TelefoneFragment or EmailFragment, using a named back-stack transaction so that Back
 * returns to this menu.
 */
package lantaren.android.com.companhiadoaudioprofissional.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import lantaren.android.com.companhiadoaudioprofissional.R;

public class ContatoFragment extends Fragment {
    private Button bt_telefone, bt_email;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to container.
        View view = inflater.inflate(R.layout.fragment_contato, container, false);

        bt_telefone = view.findViewById(R.id.btnTelefone);
        bt_email = view.findViewById(R.id.btnEmail);

        bt_telefone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // replace removes whatever fragment currently sits in R.id.container. A new target
                // instance is created on every click.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new TelefoneFragment());
                // The entry name lets Back, or popBackStack with this name, reverse the replace
                // and restore the previous fragment.
                transaction.addToBackStack("fragTelefone");
                transaction.commit();

            }
        });

        bt_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new EmailFragment());
                // Same steps as the phone button, under its own back-stack name.
                transaction.addToBackStack("fragEnviarEmail");
                transaction.commit();

            }
        });

        return view;
    }
}
