/*
 * Writes the names picked in the city wheel into the fragment's Register, then hands that Register
 * to the adapter to redraw.
 */
package register

import com.telrilor.synergy.models.register.Register
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

class CityPickerSelectionListener(private val register: Register, private val fragment: RegisterFragment2) :
    OnCityItemClickListener() {
    override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
        super.onSelected(province, city, district)
        // Any null bean is stored as an empty string, never null.
        register.province = province?.name ?: ""
        register.city = city?.name ?: ""
        register.country = district?.name ?: ""
        fragment.adapter.update(register)
    }
}
