package app.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * 登录图形验证码: the server hands over the code text, which is drawn here as an image; confirm
 * runs onLogin, a tap on the image runs onVerify (fetch a new code). The defaults give the no-argument
 * constructor that the fragment manager recreates it with.
 */
class VCodeDialogFragment(
    verifyCode: String = "",
    private val onLogin: () -> Unit = {},
    private val onVerify: () -> Unit = {}
) : DialogFragment() {

    val codeGenerator = CodeGenerator(verifyCode)

    var binding: Binding? = null

    class Binding(val vcodeImage: ImageView, val vcodeInput: EditText)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a rotation or a process restore, it has lost its code and its actions,
        // so it closes; the recreated login screen shows a dialog of its own.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
        }
        root.addView(TextView(context).apply { text = "请输入验证码"; textSize = 17f; gravity = Gravity.CENTER })
        val image = ImageView(context).apply {
            setImageBitmap(codeGenerator.createBitmap())
            setOnClickListener { onVerify() }
        }
        root.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL; topMargin = pad
        })
        val input = EditText(context).apply { hint = "验证码"; inputType = InputType.TYPE_CLASS_TEXT; maxLines = 1 }
        root.addView(input)
        root.addView(Button(context).apply { text = "确定"; setOnClickListener { onLogin() } })
        binding = Binding(image, input)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Draws the code text on a plain background. */
    class CodeGenerator(var code: String) {
        fun createBitmap(): Bitmap {
            val bitmap = Bitmap.createBitmap(240, 80, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.rgb(238, 238, 238))
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(51, 51, 51); textSize = 48f; textAlign = Paint.Align.CENTER }
            canvas.drawText(code, 120f, 58f, paint)
            return bitmap
        }
    }
}
