package com.jalvenia.yyyyghw.main.doctors

import com.jalvenia.yyyyghw.main.mine.MemberOrder

/**
 * 保存医生详情的变量
 */
object DoctorDetails {
    //创建订单返回
    var orderCreate: MemberOrder? = null
    //医院的id
    var hospitalId: String = ""
    //医院名字
    var hospitalName: String = ""
    //选择第一家医院的名字
    var firstHospitalName: String = ""
    //医生的名字
    var doctorName: String = ""
    //医生的级别
    var doctorJob: String = ""
    //医院的地址
    var hospitalAddress: String = ""
    //就诊的时间
    var date: String = ""
    //挂号的科室
    var department: String = ""
    //挂号的价格
    var pay: String = ""
    //支付的类型 是否在线支付
    var payType: String = " (在线支付)"
    /**
     * userimg starts with the same text as payType, not empty; all fields here are shared
     * process-wide until overwritten.
     */
    var userimg: String = " (在线支付)"
}
