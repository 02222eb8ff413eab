/*
 * Holds a response envelope made of a code, a message, a success flag and a list of DataBean
 * records. Each record carries student, coach and enrollment ids, dates kept as strings,
 * class-hour counts, fee amounts and rating averages. Every getter and setter stores or returns
 * its value unchanged, with no validation and no derived values. Unset fields keep Java defaults:
 * 0, 0.0 and false for primitives, and null for strings, lists and Integer fields.
 */
package com.melnonix.malustudent.mine.bean;

import java.util.List;

public class MyCoachBean {

    /**
     * The class does not relate code and success to each other; each is stored exactly as it is
     * set.
     */
    private int code;
    private String message;
    private boolean success;
    /**
     * null until setData is called. getData returns the stored list itself, so changes made
     * through it show up in this bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer MyCoachBean instance.
     */
    public static class DataBean {

        private int id;
        /**
         * Date and time values are kept as raw strings. Nothing here parses them or enforces a
         * format, so comparing or sorting them needs parsing first.
         */
        private String createTime;
        private int createBy;
        private int studentId;
        private int coachId;
        private int enrollId;
        /**
         * subject is a plain int with no allowed range defined here.
         */
        private int subject;
        private String licensePlate;
        private String chooseTime;
        /**
         * status and grade are plain ints with no allowed range defined here. Any value is stored
         * as given, including the default 0 when a field is never set.
         */
        private int status;
        private String coachEnsureTime;
        private String passDate;
        private int grade;
        /**
         * The three class-hour counts are independent ints. Nothing keeps residue plus used equal
         * to total, so a caller that relies on that must check it.
         */
        private int residueClassHour;
        private int usedClassHour;
        private int totalClassHour;
        /**
         * Money values are doubles, so a sum such as usedFee plus residueFee can differ from
         * totalFee in the last binary digits. Compare them with a tolerance, or convert to
         * BigDecimal before doing arithmetic.
         */
        private double totalFee;
        private double residueFee;
        private double usedFee;
        private double actualIncome;
        private double changeCoachFee;
        /**
         * A boxed Integer, unlike the other ids here, so it can be null when no value is set.
         * Unboxing it into an int without a null check throws NullPointerException.
         */
        private Integer originalStudentSubjectId;
        private String name;
        private int coachUserId;
        private String avatar;
        private String phone;
        private String schoolName;
        /**
         * Stored as an int rather than a boolean, so any int value is accepted; the class gives no
         * meaning to particular values.
         */
        private int isEvaluate;
        /**
         * Kept as a String, unlike the three averages below, so it must be parsed before any
         * numeric use.
         */
        private String starLevel;
        /**
         * The three averages are boxed Integers and stay null when unset. Reading them into an int
         * or doing arithmetic on them needs a null check first.
         */
        private Integer serviceQualityAvg;
        private Integer trainQualityAvg;
        private Integer carCleanAvg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public int getCoachId() {
            return coachId;
        }

        public void setCoachId(int coachId) {
            this.coachId = coachId;
        }

        public int getEnrollId() {
            return enrollId;
        }

        public void setEnrollId(int enrollId) {
            this.enrollId = enrollId;
        }

        public int getSubject() {
            return subject;
        }

        public void setSubject(int subject) {
            this.subject = subject;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public String getChooseTime() {
            return chooseTime;
        }

        public void setChooseTime(String chooseTime) {
            this.chooseTime = chooseTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCoachEnsureTime() {
            return coachEnsureTime;
        }

        public void setCoachEnsureTime(String coachEnsureTime) {
            this.coachEnsureTime = coachEnsureTime;
        }

        public String getPassDate() {
            return passDate;
        }

        public void setPassDate(String passDate) {
            this.passDate = passDate;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getResidueClassHour() {
            return residueClassHour;
        }

        public void setResidueClassHour(int residueClassHour) {
            this.residueClassHour = residueClassHour;
        }

        public int getUsedClassHour() {
            return usedClassHour;
        }

        public void setUsedClassHour(int usedClassHour) {
            this.usedClassHour = usedClassHour;
        }

        public int getTotalClassHour() {
            return totalClassHour;
        }

        public void setTotalClassHour(int totalClassHour) {
            this.totalClassHour = totalClassHour;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        public double getResidueFee() {
            return residueFee;
        }

        public void setResidueFee(double residueFee) {
            this.residueFee = residueFee;
        }

        public double getUsedFee() {
            return usedFee;
        }

        public void setUsedFee(double usedFee) {
            this.usedFee = usedFee;
        }

        public double getActualIncome() {
            return actualIncome;
        }

        public void setActualIncome(double actualIncome) {
            this.actualIncome = actualIncome;
        }

        public double getChangeCoachFee() {
            return changeCoachFee;
        }

        public void setChangeCoachFee(double changeCoachFee) {
            this.changeCoachFee = changeCoachFee;
        }

        /**
         * Returns the boxed value exactly as stored, which may be null.
         */
        public Integer getOriginalStudentSubjectId() {
            return originalStudentSubjectId;
        }

        public void setOriginalStudentSubjectId(Integer originalStudentSubjectId) {
            this.originalStudentSubjectId = originalStudentSubjectId;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        /**
         * Returns null when the average was never set.
         */
        public Integer getServiceQualityAvg() {
            return serviceQualityAvg;
        }

        public void setServiceQualityAvg(Integer serviceQualityAvg) {
            this.serviceQualityAvg = serviceQualityAvg;
        }

        public Integer getTrainQualityAvg() {
            return trainQualityAvg;
        }

        public void setTrainQualityAvg(Integer trainQualityAvg) {
            this.trainQualityAvg = trainQualityAvg;
        }

        public Integer getCarCleanAvg() {
            return carCleanAvg;
        }

        public void setCarCleanAvg(Integer carCleanAvg) {
            this.carCleanAvg = carCleanAvg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCoachUserId() {
            return coachUserId;
        }

        public void setCoachUserId(int coachUserId) {
            this.coachUserId = coachUserId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;

        }

        public int getIsEvaluate() {
            return isEvaluate;
        }

        public void setIsEvaluate(int isEvaluate) {
            this.isEvaluate = isEvaluate;
        }
    }
}
