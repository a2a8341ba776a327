package cn.com.garrivo.success.ui.SchoolBank.Activity;

import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorInfoFeeActivity;

/**
 * Past tuition of one major ("imid"): the major's fee table.
 */
public class SchoolTuitionActivity extends MajorInfoFeeActivity {
}
