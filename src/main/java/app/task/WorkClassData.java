/*
 * Value holder for the class header row. WorkFragment builds it from the student's class and
 * school, and WorkAdapter reads it to fill the header; equals and hashCode both use all four
 * fields.
 */
package app.task;

public final class WorkClassData {
    public final String classLogo;
    public final String className;
    public final String schoolName;
    public final int studentNum;

    /**
     * The argument order differs from the field order: logo, then count, then the class and school
     * names, which is the order buildClassItem passes them in.
     */
    public WorkClassData(String classLogo, int studentNum, String className, String schoolName) {
        this.classLogo = classLogo;
        this.className = className;
        this.schoolName = schoolName;
        this.studentNum = studentNum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkClassData)) {
            return false;
        }
        WorkClassData workClassData = (WorkClassData) other;
        return w1.a_2.e(this.classLogo, workClassData.classLogo) && w1.a_2.e(this.className, workClassData.className) && w1.a_2.e(this.schoolName, workClassData.schoolName) && this.studentNum == workClassData.studentNum;
    }

    public final String getClassLogo() {
        return this.classLogo;
    }

    public final String getClassName() {
        return this.className;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final int getStudentNum() {
        return this.studentNum;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; if the three string hashes were 1, 2 and 3 and
        // studentNum were 30, the result is ((1*31+2)*31+3)*31+30 = 31836.
        return (((((this.classLogo.hashCode() * 31) + this.className.hashCode()) * 31) + this.schoolName.hashCode()) * 31) + this.studentNum;
    }

    @Override
    public String toString() {
        return "WorkClassData(classLogo=" + this.classLogo + ", className=" + this.className + ", schoolName=" + this.schoolName + ", studentNum=" + this.studentNum + ')';
    }
}
