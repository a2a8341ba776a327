/*
 * Maps a single score character to its digit drawable, so a score can be drawn as a row of images.
 */
package cn.com.garrivo.success.ui.TestBank;

import cn.com.garrivo.success.R;

public class GetMokaoScoreImg {

    /**
     * Matches exact strings only. For example, "7" returns mokao_score7 and "." returns
     * mokao_score_dot, while anything else, such as "10" or "a", falls back to mokao_score0.
     * Passing null throws, because equals is called on score itself.
     */
    public static int getImage(String score) {
        if (score.equals("0")){

            return R.drawable.mokao_score0;

        }else if (score.equals("1")){

            return R.drawable.mokao_score1;

        }else if (score.equals("2")){

            return R.drawable.mokao_score2;

        }else if (score.equals("3")){

            return R.drawable.mokao_score3;

        }else if (score.equals("4")){

            return R.drawable.mokao_score4;

        }else if (score.equals("5")){

            return R.drawable.mokao_score5;

        }else if (score.equals("6")){

            return R.drawable.mokao_score6;

        }else if (score.equals("7")){

            return R.drawable.mokao_score7;

        }else if (score.equals("8")){

            return R.drawable.mokao_score8;

        }else if (score.equals("9")){

            return R.drawable.mokao_score9;

        }else if (score.equals(".")){

            return R.drawable.mokao_score_dot;

        }else {

            return R.drawable.mokao_score0;

        }
    }
}
