/*
 * Shared Compose building blocks and colours for the profile and diary screens: a header row, a
 * labelled text field, a cover image and a tag chip. Screens in this package and the diary screens
 * import these, so a change here alters every screen that uses them. CatCover chooses between a
 * picked image loaded with Coil and a bundled drawable. TagChip turns the Long colour values
 * stored in CatTag back into Compose colours.
 */
package com.example.module_dyk_second.ui.activity

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.module_dyk_second.ui.data.CatProfile
import com.example.module_dyk_second.ui.data.CatTag

/** Page background of the module's screens. */
val bgColor = Color(0xFFF5F5F5)

/** The module's accent colour (selected chips, arrows, buttons). */
val brandGreen = Color(0xFFA5C440)

/** Back arrow and centred title at the top of each screen. */
@Composable
fun HeaderBar(title: String, onBack: () -> Unit) {
    // The 16dp bottom padding separates the header from the body on every screen that uses it.
    Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // clickable comes before the 2dp padding, so the whole 28dp box takes taps while the arrow
        // is drawn inside the padding.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = Color(0xFF1F2229),
            modifier = Modifier.size(28.dp).clickable { onBack() }.padding(2.dp)
        )
        Text(title, Modifier.weight(1f), color = Color(0xFF1F2229), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // Matches the 28dp arrow on the left. The weighted title is then centred on the row
        // itself, not just in the space to the right of the arrow.
        Spacer(Modifier.size(28.dp))
    }
}

/**
 * A labelled text field showing placeholder while empty. A disabled one takes no input and lets
 * taps through to its parent.
 */
@Composable
fun InputField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    keyboardNumeric: Boolean = false,
) {
    Column(modifier.padding(bottom = 12.dp)) {
        Text(label, Modifier.padding(bottom = 6.dp), color = Color(0xFF1F2229), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        // keyboardNumeric only switches the soft keyboard to Decimal. It does not filter input, so
        // pasted or typed non-numeric text still reaches onValueChange.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            textStyle = TextStyle(color = Color(0xFF1F2229), fontSize = 14.sp),
            keyboardOptions = KeyboardOptions(keyboardType = if (keyboardNumeric) KeyboardType.Decimal else KeyboardType.Text),
            modifier = Modifier.fillMaxWidth().background(bgColor, RoundedCornerShape(10.dp)).padding(12.dp),
            decorationBox = { inner ->
                Box {
                    // The placeholder sits in the same Box as the inner field and is drawn only
                    // while value is empty. It disappears on the first character and returns when
                    // the text is cleared.
                    if (value.isEmpty()) Text(placeholder, color = Color.Gray, fontSize = 14.sp)
                    inner()
                }
            },
        )
    }
}

/** The cat's picked photo, else its bundled cover. */
@Composable
fun CatCover(profile: CatProfile, modifier: Modifier) {
    // A non-null coverUri wins even when coverRes is also set. The stored string is parsed back
    // into a Uri for Coil and cropped to fill the given modifier.
    if (profile.coverUri != null) {
        AsyncImage(model = Uri.parse(profile.coverUri), contentDescription = profile.name, modifier = modifier, contentScale = ContentScale.Crop)
    } else {
        // Used only when coverUri is null. coverRes is passed to painterResource with no fallback,
        // so it must name an existing drawable.
        Image(painterResource(profile.coverRes), contentDescription = profile.name, modifier = modifier, contentScale = ContentScale.Crop)
    }
}

/** A tag in its own colours, stored as packed Compose colour values. */
@Composable
fun TagChip(tag: CatTag) {
    // Each stored Long is turned back into the ULong that Compose uses as a colour value. This
    // reverses the color.value.toLong() done when a tag is created, so a saved colour comes back
    // as the same Color.
    Text(
        tag.name, color = Color(tag.textColor.toULong()), fontSize = 12.sp,
        modifier = Modifier.padding(end = 8.dp).background(Color(tag.bgColor.toULong()), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 6.dp)
    )
}
