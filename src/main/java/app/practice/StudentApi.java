package app.practice;

import com.selnetix.xiaoyu.data.AgentWork;
import com.selnetix.xiaoyu.data.StudentInfoRsp;
import com.selnetix.xiaoyu.data.TeacherInfo;
import com.selnetix.xiaoyu.data.TodayHomeworkRsp;

import java.util.List;

import app.base.ServiceHostAnnotation;
import retrofit2.http.GET;

/**
 * Retrofit interface for student endpoints, served from the host registered under code 100.
 */
@ServiceHostAnnotation(code = 100, message = "student_host")
public interface StudentApi {
    @GET("/api/teacher")
    Object getTeacher(u5.f_2<? super TeacherInfo> continuation);

    @GET("/api/student")
    Object getStudent(u5.f_2<? super StudentInfoRsp> continuation);

    @GET("/api/student/agent_homeworks")
    Object getAgentHomeworks(u5.f_2<? super List<AgentWork>> continuation);

    @GET("/api/student/homeworks/today")
    Object getTodayHomework(u5.f_2<? super TodayHomeworkRsp> continuation);
}
