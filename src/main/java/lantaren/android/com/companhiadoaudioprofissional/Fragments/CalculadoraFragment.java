/*
 * Shows the calculator menu. It inflates fragment_calculadora, looks up eleven buttons by id, and
 * gives each button a click listener that starts one calculator Activity through an explicit
 * Intent. No data is put on the Intents and nothing is read back, so each calculator screen opens
 * fresh. All of this runs inside onCreateView, in a fixed order: inflate, then look up, then
 * attach listeners, because the buttons only exist once the layout has been inflated.
 */
package lantaren.android.com.companhiadoaudioprofissional.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcCombFilteringActivity;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcComprimentoOndaActivity;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcFatorQActivity;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcFrequenciaCorteActivity;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcLeiDeOhmActivity;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcLimitActivity;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcPeriodoAcitivy;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcSomaEmDbActivity;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcVoltsDbfsActivity;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcVoltsDbuActivity;
import lantaren.android.com.companhiadoaudioprofissional.Calculos.CalcVoltsDbvActivity;
import lantaren.android.com.companhiadoaudioprofissional.R;

public class CalculadoraFragment extends Fragment {

    /**
     * Button references, filled in onCreateView and used there only to attach listeners. After a
     * view is recreated they point at the newest view's buttons.
     */
    private Button bt_calc_volts_dbu, bt_calc_perido, bt_calc_volts_dbv, bt_calc_volts_dbfs;
    private Button bt_calc_frequencia_corte,bt_calc_comprimento_onda, bt_calc_soma_decibeis, bt_calc_fator_q;
    private Button bt_calc_comb_filtering, bt_calc_lei_de_ohm, bt_calc_limite;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to container
        // itself. Attaching it here as well would give the view a second parent.
        View view = inflater.inflate(R.layout.fragment_calculadora, container, false);

        // Each id must exist in fragment_calculadora. findViewById returns null for an id it can't
        // find, and the setOnClickListener call below would then throw NullPointerException.
        bt_calc_volts_dbu = view.findViewById(R.id.btnCalcVoltsEmDbu);
        bt_calc_perido = view.findViewById(R.id.btnCalcPeriodo);
        bt_calc_volts_dbv = view.findViewById(R.id.btnCalcVoltsEmDbv);
        bt_calc_frequencia_corte = view.findViewById(R.id.btnCalcFrequenciaCorte);
        bt_calc_comprimento_onda = view.findViewById(R.id.btnComprimentoOnda);
        bt_calc_soma_decibeis = view.findViewById(R.id.btnCalcSomaEmDb);
        bt_calc_fator_q = view.findViewById(R.id.btnCalcFatorQ);
        bt_calc_comb_filtering = view.findViewById(R.id.btnCalcCombFiltering);
        bt_calc_lei_de_ohm = view.findViewById(R.id.btnCalcLeiDeOhm);
        bt_calc_limite = view.findViewById(R.id.btnCalcLimite);
        // The lookup order differs from the field order, which is harmless. Each lookup only has
        // to come before its own listener.
        bt_calc_volts_dbfs = view.findViewById(R.id.btnCalcVoltsEmDbfs);

        // Every listener follows one pattern: build an explicit Intent that names the target
        // Activity class, with the host Activity as context, then start it. To add a calculator,
        // add a button id, a lookup and one such listener.
        bt_calc_volts_dbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // getActivity() supplies the Context from the host Activity this fragment is
                // attached to.
                Intent intent_calc_dvolt = new Intent(getActivity(), CalcVoltsDbuActivity.class );
                // Fragment.startActivity goes through the host, so the calculator opens on top of
                // this screen and Back returns here.
                startActivity(intent_calc_dvolt);

            }
        });

        bt_calc_perido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // None of these Intents carries extras, so each target Activity starts with no
                // input from this menu.
                Intent intent_calc_periodo = new Intent(getActivity(), CalcPeriodoAcitivy.class );
                startActivity(intent_calc_periodo);

            }
        });

        bt_calc_volts_dbv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent_calc_dBv = new Intent(getActivity(), CalcVoltsDbvActivity.class );
                startActivity(intent_calc_dBv);

            }
        });

        bt_calc_volts_dbfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dBFS button is wired like the others, even though its lookup comes last.
                Intent intent_calc_dbfs = new Intent(getActivity(), CalcVoltsDbfsActivity.class );
                startActivity(intent_calc_dbfs);

            }
        });

        bt_calc_frequencia_corte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new Intent is built on every click. Repeated taps can therefore stack several
                // copies of the same Activity.
                Intent intent_frequencia_corte = new Intent(getActivity(), CalcFrequenciaCorteActivity.class );
                startActivity(intent_frequencia_corte);

            }
        });

        bt_calc_comprimento_onda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent_calc_comprimento_onda = new Intent(getActivity(), CalcComprimentoOndaActivity.class );
                startActivity(intent_calc_comprimento_onda);

            }
        });

        bt_calc_soma_decibeis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same explicit-Intent pattern, pointing at CalcSomaEmDbActivity.
                Intent intent_calc_soma_db = new Intent(getActivity(), CalcSomaEmDbActivity.class );
                startActivity(intent_calc_soma_db);

            }
        });

        bt_calc_fator_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent_calc_fator_q = new Intent(getActivity(), CalcFatorQActivity.class );
                startActivity(intent_calc_fator_q);

            }
        });

        bt_calc_comb_filtering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern, pointing at CalcCombFilteringActivity.
                Intent intent_calc_comb_filtering = new Intent(getActivity(), CalcCombFilteringActivity.class );
                startActivity(intent_calc_comb_filtering);

            }
        });

        bt_calc_lei_de_ohm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent_calc_lei_de_ohm = new Intent(getActivity(), CalcLeiDeOhmActivity.class );
                startActivity(intent_calc_lei_de_ohm);

            }
        });

        bt_calc_limite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The last listener. The class here is CalcLimitActivity, reached from the
                // bt_calc_limite button.
                Intent intent_calc_limite = new Intent(getActivity(), CalcLimitActivity.class );
                startActivity(intent_calc_limite);

            }
        });


        // The framework takes this returned view and attaches it to container.
        return view;
    }
}
