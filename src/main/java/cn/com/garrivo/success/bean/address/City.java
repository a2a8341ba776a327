/*
 * Parcelable address record of seven strings. writeToParcel writes them in one fixed order, and
 * the Parcel constructor reads them back in the same order; CREATOR calls that constructor when
 * Android rebuilds an instance.
 */
package cn.com.garrivo.success.bean.address;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {
    private String city;
    private String cityCode;
    private String district;
    private String province;
    private String provinceCode;
    private String districtCode;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
    /**
     * Declared below the other accessors but still part of the parcel, where it is written and
     * read last; any new field must be added to both the constructor and writeToParcel at matching
     * positions.
     */
    private String regionId;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public City() {
    }

    /**
     * Order here must mirror writeToParcel field for field; a Parcel stores values by position, so
     * swapping the first two reads would put the cityCode value into city.
     */
    protected City(Parcel in) {
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        province = in.readString();
        provinceCode = in.readString();
        districtCode = in.readString();
        regionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(districtCode);
        dest.writeString(regionId);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            // Android uses this to allocate arrays when unparcelling City arrays; each slot starts
            // as null.
            return new City[size];
        }
    };
}
