/*
 * Serves as a main menu of six buttons. Five of them replace the fragment in the host's
 * R.id.container with another screen, using a named back-stack transaction so that Back returns
 * here. The sixth opens a Facebook page through ACTION_VIEW, but only when Conexao.verificaConexao
 * reports true. Otherwise it shows the no-internet alert. Only the Facebook button runs the
 * network check.
 */
package lantaren.android.com.companhiadoaudioprofissional.Fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Conexao;

public class PrincipalFragment extends Fragment {

    /**
     * Filled in onCreateView. Each id must exist in fragment_principal, or attaching its listener
     * throws NullPointerException.
     */
    private Button bt_quem_somos, bt_contato, bt_facebook, bt_agenda, bt_midia, bt_sobre;
    private AlertDialog.Builder dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the framework attaches the returned view to container.
        View view = inflater.inflate(R.layout.fragment_principal, container, false);

        bt_quem_somos = view.findViewById(R.id.bt_quem_somos_id);
        bt_contato = view.findViewById(R.id.bt_contato_id);
        bt_facebook = view.findViewById(R.id.bt_facebook_id);
        bt_agenda = view.findViewById(R.id.bt_agenda_id);
        bt_midia = view.findViewById(R.id.bt_midias_id);
        bt_sobre = view.findViewById(R.id.bt_sobre_id);

        // Declared final for capture by the anonymous listener. Only the Facebook listener uses
        // it.
        final Conexao conexao = new Conexao();

        bt_quem_somos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // replace removes whatever fragment is in R.id.container, and a new
                // QuemSomosFragment is created on every click.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new QuemSomosFragment());
                // Each target has its own entry name, so popBackStack can return to a specific
                // step by name.
                transaction.addToBackStack("fragQuemSomos");
                transaction.commit();

            }
        });

        bt_contato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Reaches ContatoFragment, which stacks its own transactions on top. Back then
                // unwinds them one at a time.
                transaction.replace(R.id.container, new ContatoFragment());
                transaction.addToBackStack("fragContato");
                transaction.commit();

            }
        });

        bt_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check runs per click, so it reflects the connection state at the moment of
                // the tap.
                if (!conexao.verificaConexao(getContext())) {

                    dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Sem Internet");
                    dialog.setIcon(R.drawable.ic_sem_internet);
                    dialog.setMessage(R.string.mensagem_sem_internet);
                    dialog.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                        // Any AlertDialog button press dismisses the dialog, so this empty handler
                        // only closes it.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    dialog.show();
                }
                else {
                    // Android picks the app that handles this https link through ACTION_VIEW.
                    Uri uri = Uri.parse("https://www.facebook.com/example_school/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });

        bt_agenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Like the other targets, AgendaFragment is created with no arguments.
                transaction.replace(R.id.container, new AgendaFragment());
                transaction.addToBackStack("fragAgenda");
                transaction.commit();

            }
        });

        bt_midia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Opens MidiaFragment, which repeats the connectivity guard for its own external
                // links.
                transaction.replace(R.id.container, new MidiaFragment());
                transaction.addToBackStack("fragMidias");
                transaction.commit();

            }
        });

        bt_sobre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // The last fragment swap, using the same replace, back-stack and commit steps as
                // the others.
                transaction.replace(R.id.container, new SobreFragment());
                transaction.addToBackStack("fragSobre");
                transaction.commit();

            }
        });

        // The framework takes this returned view and attaches it to container.
        return view;
    }
}
