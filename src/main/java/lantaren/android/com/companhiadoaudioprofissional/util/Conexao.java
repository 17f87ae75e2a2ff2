/*
 * Reports whether the device has an active network that is currently connected.
 */
package lantaren.android.com.companhiadoaudioprofissional.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Conexao {

    //verifica se o aparelho tem uma rede conectada
    public boolean verificaConexao(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the result is null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
