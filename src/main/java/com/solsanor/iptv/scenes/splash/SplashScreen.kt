/*
 * Shows a splash screen that starts the activity's initialization once, centers a logo and fades
 * in an error message if initialization throws. The logo's content description comes from the
 * short table, run through gated helpers that call a decoder only when their gate's state allows
 * and otherwise return null or 0. The composable XORs three salt lookups with fixed constants to
 * get the count, offset and base it passes to decodeString.
 */
package com.solsanor.iptv.scenes.splash

import app.strings.primary.ProbeGate
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.crypto.ShortArrayDecoder
import com.bumptech.glide.KeyLookup
import com.solsanor.iptv.LegacyActivity
import com.solsanor.iptv.R
import com.google.android.material.internal.ShortTableGate
import com.revenuecat.purchases.parceler.ParcelerStringDecoder
import decrypt.v4.ResourceGate
import io.ktor.utils.io.KeyIndexGate
import app.futures.TableDecoder
import app.codec21.TextGate
import app.keys2.SaltHolder
import app.codec22.StartupGate
import app.strings.primary2.SaltProvider
import support.misc.AppNavigator
import support.misc.SaltSource
import app.text.random.TokenDecoder

/** Splash screen table of encoded values (decoded at runtime by the helpers below). */
private val shortTable = shortArrayOf(
    2729, 2731, 2748, 2721, 2750, 2721, 2748, 2737, 3106, 3118, 3119, 3125, 3123, 3118, 3117, 3117, 3108, 3123, 1977, 1938, 1935, 1955, 1921, 2007, 1947, 1944, 1936, 1944)

/**
 * Any positive gate state gives null, and that null is later handed to decodeString as the array.
 */
fun shortTableOrNull(): ShortArray? = if (ShortTableGate.state() <= 0) shortTable else null

/**
 * Decodes only when the gate state is positive; otherwise the result is null.
 */
fun decodeWith(arr: Any?, mask: Int, offset: Int, base: Int): String? =
    if (ResourceGate.state() > 0) TableDecoder.decode(arr as ShortArray?, mask, offset, base) else null

/**
 * Any gate state of zero or above gives 0, so each XOR in the composable then yields its bare
 * constant.
 */
fun decodeInt(o: Any?): Int = if (KeyIndexGate.state() < 0) KeyLookup.lookup(o) else 0

/**
 * The cast throws ClassCastException if arr is non-null but not a ShortArray.
 */
fun decodeGuarded(arr: Any?, count: Int, offset: Int, base: Int): String? =
    if (StartupGate.state() >= 0) ShortArrayDecoder.decode(arr as ShortArray?, count, offset, base) else null

/**
 * A null result becomes the image's contentDescription.
 */
fun decodeString(arr: Any?, count: Int, offset: Int, base: Int): String? =
    if (TextGate.state() > 0) ParcelerStringDecoder.decode(arr as ShortArray?, count, offset, base) else null

@Composable
fun SplashScreenView(
    activity: LegacyActivity,
    navigator: AppNavigator
) {
    // The remembered state survives recomposition, and assigning it triggers the recomposition
    // that reveals the error text.
    val errorObj = remember { mutableStateOf<Throwable?>(null) }
    // The Unit key runs initialization once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        try {
            activity.initialize(navigator)
        } catch (e: Exception) {
            errorObj.value = e
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one closing the column share the free height equally, which centers
        // the logo vertically.
        Spacer(modifier = Modifier.weight(1f))
        // These lookups and the decode run again on every recomposition, including the one caused
        // by an error.
        val table = shortTableOrNull()
        val baseKey = decodeInt(SaltSource.salt())
        val countKey = decodeInt(SaltProvider.salt())
        val offsetKey = decodeInt(SaltHolder.salt())
        // For example, if countKey is 0, the count argument is 0x1abe4c itself.
        val description = decodeString(table, countKey xor 0x1abe4c, offsetKey xor 0x1ab62e, baseKey xor 0xdb2e)
        Image(
            painter = painterResource(R.drawable.splash_logo),
            contentDescription = description,
            modifier = Modifier.size(240.dp),
            contentScale = ContentScale.Fit
        )
        AnimatedVisibility(visible = errorObj.value != null) {
            // If the exception has a null message, "Code 1" is shown instead.
            val message = errorObj.value?.message ?: "Code 1"
            Text(
                text = stringResource(R.string.splash_error, message),
                modifier = Modifier.padding(top = 24.dp),
                style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.onPrimary)
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
    // Runtime probe, only taken when the gate reports a non-negative state.
    if (ProbeGate.state() >= 0) {
        // Long.decode accepts an optional sign and a 0x, # or leading-zero prefix, and throws
        // NumberFormatException for other text.
        println(java.lang.Long.decode(TokenDecoder.decode("veQQ1nChzQdf00GyM17XVqFTI")))
    }
}
