// Stand-in for the beecore helper library's toast, logger, permission and intent helpers.
package com.beestudio.beecore

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

// the type (SUCCESS, WARNING, FAILED) only styles the toast
fun beeToast(context: Context, text: String, type: String) =
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

fun beeLogger(any: Any?) {
    Log.d("BeeLogger", any.toString())
}

// true when the storage permission is granted, else asks for it
fun FragmentActivity.checkPermissions(): Boolean {
    val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) return true
    ActivityCompat.requestPermissions(this, arrayOf(permission), 0)
    return false
}

fun Activity.startBrowser(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

fun Activity.startShareApp(text: String) =
    startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
