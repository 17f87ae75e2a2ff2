package lantaren.android.com.companhiadoaudioprofissional.util;

import android.widget.EditText;

public class Numero {

    //verifica se o campo não tem um número (vazio, só "." ou só "-")
    public static boolean invalido(EditText campo) {
        try {
            Double.parseDouble(campo.getText().toString());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
