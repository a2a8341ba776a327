package cn.com.garrivo.success.ui.SchoolBank.Activity;

import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorInfoScoreActivity;

/**
 * Past score lines of one major ("imid"): the major's score table.
 */
public class SchoolGradeActivity extends MajorInfoScoreActivity {
}
