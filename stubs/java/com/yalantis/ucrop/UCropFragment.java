// Stand-in for uCrop: the crop fragment type (the stand-in crops in UCropActivity instead).
package com.yalantis.ucrop;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {
}
