/*
 * Hosts one fragment at a time in R.id.container: the start screen on first launch, then whichever
 * of the three menu screens the user picks. Each choice is pushed on the back stack, so back
 * returns to the previous screen.
 */
package lantaren.android.com.companhiadoaudioprofissional;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import lantaren.android.com.companhiadoaudioprofissional.Fragments.CalculadoraFragment;
import lantaren.android.com.companhiadoaudioprofissional.Fragments.MatriculaFragment;
import lantaren.android.com.companhiadoaudioprofissional.Fragments.PrincipalFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //tela inicial
        if (savedInstanceState == null) {
            // Runs only on first creation; after a recreation the fragment manager restores the
            // current fragment itself, and adding another one would stack two.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PrincipalFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        String nome;
        int id = item.getItemId();
        if (id == R.id.menu_inicio) {
            fragment = new PrincipalFragment();
            nome = "fragPrincipal";
        } else if (id == R.id.menu_calculadora) {
            fragment = new CalculadoraFragment();
            nome = "fragCalculadora";
        } else if (id == R.id.menu_matricula) {
            fragment = new MatriculaFragment();
            nome = "fragMatricula";
        } else {
            // Items other than the three screens go to the superclass.
            return super.onOptionsItemSelected(item);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        // Each choice is pushed under its name, including picking the start screen again, so back
        // from the start screen can return to the menu screen shown before it.
        transaction.addToBackStack(nome);
        transaction.commit();
        return true;
    }
}
