/*
 * Shows four course buttons, each of which opens an external enrollment form in whatever app
 * handles the link. On each click Conexao.verificaConexao is asked first. When it reports false,
 * an alert with the shared no-internet message and a VOLTAR button is shown and no Intent is sent.
 * Otherwise an ACTION_VIEW Intent with that course's form address is started. The four listeners
 * differ only in the address, and attaching them in a different order from the field declarations
 * has no effect.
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

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Conexao;

public class MatriculaFragment extends Fragment {

    /**
     * Filled in onCreateView. Each id must exist in fragment_matricula, or setting its listener
     * throws NullPointerException.
     */
    private Button cursoAutomotivo, cursoProfissionalizante, cursoIgreja, cursoMedicoes;
    /**
     * Shared by all four listeners. Each offline click assigns a new Builder, so only the latest
     * one stays referenced.
     */
    private AlertDialog.Builder dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to container.
        View view = inflater.inflate(R.layout.fragment_matricula, container, false);

        cursoAutomotivo = view.findViewById(R.id.bt_curso_automotivo);
        cursoProfissionalizante = view.findViewById(R.id.bt_curso_profissionalizante);
        cursoIgreja = view.findViewById(R.id.bt_curso_igreja);
        cursoMedicoes = view.findViewById(R.id.bt_curso_medicoes);
        // Declared final so the anonymous listeners can capture it. One instance is shared by all
        // four buttons.
        final Conexao conexao = new Conexao();

        cursoAutomotivo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getContext() supplies the host Context for the check, which runs afresh on every
                // click.
                if (!conexao.verificaConexao(getContext())) {

                    dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Sem Internet");
                    dialog.setIcon(R.drawable.ic_sem_internet);
                    // The text comes from a string resource, so it can be changed or translated
                    // without touching this code.
                    dialog.setMessage(R.string.mensagem_sem_internet);
                    // Pressing any AlertDialog button dismisses the dialog, so the empty handler
                    // only closes it.
                    dialog.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    dialog.show();
                }
                else {
                    // ACTION_VIEW with an https Uri leaves the choice of app to Android. The form
                    // opens outside this app, and Back returns here.
                    Uri uri = Uri.parse("https://form.jotformz.com/00000000000001");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });

        cursoMedicoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same offline guard as cursoAutomotivo, repeated per button.
                if (!conexao.verificaConexao(getContext())) {

                    dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Sem Internet");
                    dialog.setIcon(R.drawable.ic_sem_internet);
                    dialog.setMessage(R.string.mensagem_sem_internet);
                    dialog.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    dialog.show();

                }
                else {
                    // Only the address differs from the cursoAutomotivo branch.
                    Uri uri = Uri.parse("https://form.jotformz.com/00000000000002");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });

        cursoProfissionalizante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!conexao.verificaConexao(getContext())) {

                    dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Sem Internet");
                    dialog.setIcon(R.drawable.ic_sem_internet);
                    dialog.setMessage(R.string.mensagem_sem_internet);
                    dialog.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    dialog.show();
                } else {
                    // Form address for cursoProfissionalizante, opened the same way.
                    Uri uri = Uri.parse("https://form.jotformz.com/00000000000003");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });

        cursoIgreja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!conexao.verificaConexao(getContext())) {

                    dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Sem Internet");
                    dialog.setIcon(R.drawable.ic_sem_internet);
                    dialog.setMessage(R.string.mensagem_sem_internet);
                    dialog.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    dialog.show();
                } else {
                    // This address has a path instead of a numeric id, but it is handed to the
                    // viewer in exactly the same way.
                    Uri uri = Uri.parse("https://form.jotformz.com/example_user/inscricao-curso");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });

        // The framework takes this returned view and attaches it to container.
        return view;
    }
}
