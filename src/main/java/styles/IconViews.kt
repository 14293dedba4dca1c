package styles

import app.practice.DisplayUtils
import com.drametro.views.IconTextView

/** Gives a top-bar icon/text view the app's icon-button look (DisplayUtils.styleIconView). */
fun IconTextView.styleIconView() = DisplayUtils.styleIconView(this)
