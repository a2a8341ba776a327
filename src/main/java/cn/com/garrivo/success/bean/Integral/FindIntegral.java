/*
 * Holds integrals as a list of Strings, an int is_pays and a String min_integral, each with a
 * plain getter and setter.
 */
package cn.com.garrivo.success.bean.Integral;

import java.io.Serializable;
import java.util.List;

public class FindIntegral implements Serializable {
    private List<String> integrals;
    /**
     * An int whose values are not interpreted here; it reads 0 when it was never set.
     */
    private int is_pays;
    private String min_integral;

    public List<String> getIntegrals() {
        return integrals;
    }

    public void setIntegrals(List<String> integrals) {
        this.integrals = integrals;
    }

    public int getIs_pays() {
        return is_pays;
    }

    public void setIs_pays(int is_pays) {
        this.is_pays = is_pays;
    }

    public String getMin_integral() {
        return min_integral;
    }

    public void setMin_integral(String min_integral) {
        this.min_integral = min_integral;
    }
}
