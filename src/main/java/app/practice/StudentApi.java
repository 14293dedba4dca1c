/*
 * Declares four Retrofit GET endpoints for teacher, student, agent-homework and today's-homework
 * data, each written as a method that takes a Kotlin Continuation and returns Object; the
 * interface is marked with ServiceHostAnnotation code 100, message student_host.
 */
package app.practice;

import com.selnetix.xiaoyu.data.AgentWork;
import com.selnetix.xiaoyu.data.StudentInfoRsp;
import com.selnetix.xiaoyu.data.TeacherInfo;
import com.selnetix.xiaoyu.data.TodayHomeworkRsp;

import java.util.List;

import app.base.ServiceHostAnnotation;
import retrofit2.http.GET;

@ServiceHostAnnotation(code = 100, message = "student_host")
public interface StudentApi {
    @GET("/api/teacher")
    Object getTeacher(kotlin.coroutines.Continuation<? super TeacherInfo> continuation);

    @GET("/api/student")
    Object getStudent(kotlin.coroutines.Continuation<? super StudentInfoRsp> continuation);

    /**
     * Resolves to a list, while each of the other three endpoints yields a single response object.
     */
    @GET("/api/student/agent_homeworks")
    Object getAgentHomeworks(kotlin.coroutines.Continuation<? super List<AgentWork>> continuation);

    @GET("/api/student/homeworks/today")
    Object getTodayHomework(kotlin.coroutines.Continuation<? super TodayHomeworkRsp> continuation);
}
