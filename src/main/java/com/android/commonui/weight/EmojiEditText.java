/*
 * An EditText that rejects any typed or pasted text containing surrogate or other-symbol
 * characters and shows a toast instead. It also offers a static helper that scans a string for
 * characters outside a set of plain ranges. Every constructor stores the context for the toast and
 * then installs the filter.
 */
package com.android.commonui.weight;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

public class EmojiEditText extends EditText {


    private Context mContext;


    public EmojiEditText(Context context) {
        super(context);
        mContext = context;
        initEditText();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initEditText();

    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initEditText();
    }


    /**
     * 初始化EditText
     */
    private void initEditText() {
        setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Returning "" discards the whole inserted range from start to end, not
                        // only the offending character. Returning null keeps the input as typed.
                        // For example, pasting "ab" followed by an emoji inserts nothing, because
                        // the emoji's first surrogate is hit at index 2.
                        for(int index = start; index < end; index++){
                            int type = Character.getType(source.charAt(index));
                            // Characters outside the Basic Multilingual Plane arrive as two
                            // surrogate chars, so the SURROGATE check catches them. OTHER_SYMBOL
                            // catches symbols inside that plane.
                            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL){
                                Toast.makeText(mContext, "暂不支持输入表情符号", Toast.LENGTH_SHORT).show();
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });
    }




    /**
     * 检测是否有emoji字符
     *
     * @param source
     * @return 含有则返回true
     */
    public static boolean containsEmoji(String source) {
        // Scans char by char and stops at the first char outside the allowed ranges. An empty
        // string gives false, and a null string throws.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isNonEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是非Emoji的普通字符
     *
     * @param codePoint 比较的单个字符
     * @return
     */
    private static boolean isNonEmojiCharacter(char codePoint) {
        // Surrogate halves (0xD800 to 0xDFFF) fall outside every range, so any supplementary
        // character makes containsEmoji true. Control characters other than NUL, tab, LF and CR
        // also count, as do 0xFFFE and 0xFFFF.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }
}
