package iq.alkafeel.shareefabintalhasan

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

val TAG = "wwwwwwwwwww"

/**
 * Only Wi-Fi, cellular or Ethernet transports count as available. If the active network is null or
 * has no capabilities, the result is false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
            )
        } ?: false
    } else {
        connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}


/**
 * Swaps each ASCII digit 0-9 for the Arabic-Indic digit at the same index and leaves other
 * characters as they are; "12:05" becomes "١٢:٠٥".
 */
fun String.toArabicNumbers():String{

    var result = this
    val chSet = listOf('٠','١','٢','٣','٤','٥','٦','٧','٨','٩')
    for (i in 0..9)
        result = result.replace(Regex("$i"),"${chSet[i]}")
    return result

}

/**
 * Only afterTextChanged forwards the text. The other two callbacks are required by TextWatcher but
 * do nothing.
 */
fun EditText.afterTextChanged(afterTextChanged: (String)->Unit){
    this.addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())    }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {   }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {    }
    })
}
