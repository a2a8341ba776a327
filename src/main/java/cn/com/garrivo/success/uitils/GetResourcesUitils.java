/*
 * Resolves a color resource id to its ARGB value through ContextCompat.
 */
package cn.com.garrivo.success.uitils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class GetResourcesUitils {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
